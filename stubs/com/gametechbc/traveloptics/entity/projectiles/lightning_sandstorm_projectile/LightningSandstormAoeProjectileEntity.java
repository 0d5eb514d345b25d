// Stand-in for Traveloptics (not shipped with the mod): LightningSandstormAoeProjectileEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightningSandstormAoeProjectileEntity extends BaseLightningSandstormProjectile {
    public LightningSandstormAoeProjectileEntity(EntityType<? extends LightningSandstormAoeProjectileEntity> type, Level level) {
        super(type, level);
    }

    public void spawnImpactParticles(Vec3 pos) {
    }

    public void spawnLightningChainParticles(Vec3 pos, List<Entity> targets) {
    }

    public void spawnLightningTrailParticles() {
    }
}
