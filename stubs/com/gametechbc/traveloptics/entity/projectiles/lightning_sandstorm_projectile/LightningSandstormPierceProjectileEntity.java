// Stand-in for Traveloptics (not shipped with the mod): LightningSandstormPierceProjectileEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightningSandstormPierceProjectileEntity extends BaseLightningSandstormProjectile {
    public LightningSandstormPierceProjectileEntity(EntityType<? extends LightningSandstormPierceProjectileEntity> type, Level level) {
        super(type, level);
    }

    public void spawnImpactParticles(Vec3 pos) {
    }

    public void spawnLightningTrailParticles() {
    }
}
