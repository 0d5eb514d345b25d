// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FrozenHumanoid, the ice statue a spell leaves (shape only).
package io.redspace.ironsspellbooks.entity.mobs.frozen_humanoid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FrozenHumanoid extends LivingEntity {
    public FrozenHumanoid(EntityType<? extends FrozenHumanoid> type, Level level) {
        super(type, level);
    }

    /**
     * Always null here; the mod returns the entity that made the statue.
     */
    public LivingEntity getSummoner() {
        return null;
    }

    public void doPuffDamage() {
    }
}
