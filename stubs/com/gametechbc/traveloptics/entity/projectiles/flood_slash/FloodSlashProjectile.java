// Stand-in for Traveloptics (not shipped with the mod): FloodSlashProjectile, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.flood_slash;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FloodSlashProjectile extends Projectile {
    public FloodSlashProjectile(EntityType<? extends FloodSlashProjectile> type, Level level) {
        super(type, level);
    }

    public void spawnParticles() {
    }
}
