// Stand-in for Mowzie's Mobs (not shipped with the mod): EntitySolarBeam, the solar beam effect entity.
package com.bobmowzie.mowziesmobs.server.entity.effects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySolarBeam extends Entity {
    public EntitySolarBeam(EntityType<? extends EntitySolarBeam> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }

    public void spawnExplosionParticles() {
    }

    /** Network id of the caster entity. */
    public int getCasterID() {
        // Always 0 here, not the caster's id.
        return 0;
    }
}
