// Stand-in for Traveloptics (not shipped with the mod): StellarTrailAoeEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class StellarTrailAoeEntity extends Entity {
    public StellarTrailAoeEntity(EntityType<? extends StellarTrailAoeEntity> type, Level level) {
        super(type, level);
    }

    public void createConstellationStars() {
    }

    public void createShootingStars() {
    }

    public void createStellarDust() {
    }
}
