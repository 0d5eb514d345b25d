// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): VoidTentacle, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.void_tentacle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class VoidTentacle extends LivingEntity {
    public VoidTentacle(EntityType<? extends VoidTentacle> type, Level level) {
        super(type, level);
    }

    /**
     * Owner and damage are ignored here, unlike the mod's tentacle, which keeps both.
     */
    public VoidTentacle(Level level, LivingEntity owner, float damage) {
        super(new EntityType<>(), level);
    }

    public void tick() {
    }
}
