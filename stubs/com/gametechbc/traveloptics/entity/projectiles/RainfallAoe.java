// Stand-in for Traveloptics (not shipped with the mod): RainfallAoe, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RainfallAoe extends Entity {
    public RainfallAoe(EntityType<? extends RainfallAoe> type, Level level) {
        super(type, level);
    }

    public void lambda$applyWetEffectToEntities$1() {
    }

    public void spawnCloudParticles() {
    }

    public void spawnRainParticles() {
    }
}
