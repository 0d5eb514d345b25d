// Stand-in for Traveloptics (not shipped with the mod): PsychicBoltProjectile, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.psychic_bolt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class PsychicBoltProjectile extends Projectile {
    public PsychicBoltProjectile(EntityType<? extends PsychicBoltProjectile> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void onHitEntity(EntityHitResult entityHitResult) {
    }

    public void trailParticles() {
    }
}
