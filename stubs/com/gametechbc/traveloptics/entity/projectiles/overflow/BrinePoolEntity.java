// Stand-in for Traveloptics (not shipped with the mod): BrinePoolEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.overflow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BrinePoolEntity extends Entity {
    public BrinePoolEntity(EntityType<? extends BrinePoolEntity> type, Level level) {
        super(type, level);
    }

    public void spawnElectricSparks() {
    }

    public void spawnFloodFogParticles() {
    }

    public void spawnGroundEruption() {
    }

    public void spawnLightningEffects() {
    }
}
