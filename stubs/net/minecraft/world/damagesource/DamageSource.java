// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DamageSource, what hurt an entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causingEntity;

    public DamageSource(Entity causingEntity) {
        this.causingEntity = causingEntity;
    }

    /** The entity that caused the damage (the caster of a spell). */
    public Entity getEntity() {
        return causingEntity;
    }
}
