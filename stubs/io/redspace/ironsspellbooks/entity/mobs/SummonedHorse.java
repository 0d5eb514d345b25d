// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedHorse, a summoned steed (shape only).
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SummonedHorse extends LivingEntity {
    public SummonedHorse(EntityType<? extends SummonedHorse> type, Level level) {
        super(type, level);
    }
}
