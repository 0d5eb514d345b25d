// Stand-in for Traveloptics (not shipped with the mod): GyroSlashVisual, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.gyro_slash;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GyroSlashVisual extends Entity {
    public GyroSlashVisual(EntityType<? extends GyroSlashVisual> type, Level level) {
        super(type, level);
    }
}
