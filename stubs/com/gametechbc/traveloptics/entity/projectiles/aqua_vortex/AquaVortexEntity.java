// Stand-in for Traveloptics (not shipped with the mod): AquaVortexEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_vortex;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class AquaVortexEntity extends Projectile {
    public AquaVortexEntity(EntityType<? extends AquaVortexEntity> type, Level level) {
        super(type, level);
    }

    /** The particle of the vortex ring, if it shows one. */
    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }

    public void spawnBoltAt() {
    }

    /**
     * Runs none of Minecraft's Projectile tick here.
     */
    public void tick() {
    }
}
