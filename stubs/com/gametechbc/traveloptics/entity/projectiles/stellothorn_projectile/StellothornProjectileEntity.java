// Stand-in for Traveloptics (not shipped with the mod): StellothornProjectileEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class StellothornProjectileEntity extends Projectile {
    public StellothornProjectileEntity(EntityType<? extends StellothornProjectileEntity> type, Level level) {
        super(type, level);
    }

    public void beginReturn() {
    }

    public void damageEntity() {
    }

    public void spawnParticles() {
    }
}
