// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireEruptionAoe, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FireEruptionAoe extends AoeEntity {
    public FireEruptionAoe(EntityType<? extends FireEruptionAoe> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }

    public void applyEffect(LivingEntity target) {
    }
}
