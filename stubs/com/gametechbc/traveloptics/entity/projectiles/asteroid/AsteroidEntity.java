// Stand-in for Traveloptics (not shipped with the mod): AsteroidEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.asteroid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class AsteroidEntity extends Projectile {
    public AsteroidEntity(EntityType<? extends AsteroidEntity> type, Level level) {
        super(type, level);
    }

    public void applyShockwaveDamage() {
    }

    public void handleBlockBreakingAndReplacing() {
    }

    public void handleExplosionParticle() {
    }

    public void spawnAsteroidCraterEntity() {
    }

    public void trailParticles() {
    }
}
