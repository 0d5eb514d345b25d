// Stand-in for Traveloptics (not shipped with the mod): GyroSlashProjectile, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.gyro_slash;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class GyroSlashProjectile extends Projectile {
    public GyroSlashProjectile(EntityType<? extends GyroSlashProjectile> type, Level level) {
        super(type, level);
    }
}
