// Stand-in for Traveloptics (not shipped with the mod): BaseLightningSandstormProjectile, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class BaseLightningSandstormProjectile extends Projectile {
    public BaseLightningSandstormProjectile(EntityType<? extends BaseLightningSandstormProjectile> type, Level level) {
        super(type, level);
    }
}
