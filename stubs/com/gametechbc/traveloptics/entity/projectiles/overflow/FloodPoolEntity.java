// Stand-in for Traveloptics (not shipped with the mod): FloodPoolEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.overflow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FloodPoolEntity extends Entity {
    public FloodPoolEntity(EntityType<? extends FloodPoolEntity> type, Level level) {
        super(type, level);
    }

    public void spawnFloodFogParticles() {
    }

    public void spawnGroundEruption() {
    }
}
