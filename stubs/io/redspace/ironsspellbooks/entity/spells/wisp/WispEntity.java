// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): WispEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.wisp;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WispEntity extends Entity {
    private Entity cachedOwner;

    /**
     * Only the owner is kept, and the damage amount is ignored, unlike the mod's wisp.
     */
    public WispEntity(Level level, LivingEntity owner, float damageAmount) {
        super(new EntityType<>(), level);
        this.cachedOwner = owner;
    }

    public void tick() {
    }
}
