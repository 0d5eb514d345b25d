// Stand-in for Traveloptics (not shipped with the mod): AsteroidImpactCraterEntity, the crater an asteroid leaves (shape only).
package com.gametechbc.traveloptics.entity.projectiles.asteroid;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AsteroidImpactCraterEntity extends Entity {
    public AsteroidImpactCraterEntity(EntityType<? extends AsteroidImpactCraterEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Runs none of Minecraft's Entity tick.
     */
    public void tick() {
    }
}
