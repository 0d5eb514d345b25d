// Stand-in for Traveloptics (not shipped with the mod): HydroshotProjectile, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.hydroshot;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HydroshotProjectile extends Projectile {
    public HydroshotProjectile(EntityType<? extends HydroshotProjectile> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
