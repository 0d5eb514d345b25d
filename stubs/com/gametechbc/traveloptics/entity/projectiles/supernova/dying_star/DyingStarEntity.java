// Stand-in for Traveloptics (not shipped with the mod): DyingStarEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DyingStarEntity extends Projectile {
    public DyingStarEntity(EntityType<? extends DyingStarEntity> type, Level level) {
        super(type, level);
    }

    public void applyCounterspellPunishment() {
    }

    public void onAntiMagic() {
    }

    public void spawnBlackHole() {
    }

    public void tick() {
    }
}
