// Stand-in for Traveloptics (not shipped with the mod): ExtendedWaterSpearEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.extended_projectiles;

import com.github.L_Ender.cataclysm.entity.projectile.Water_Spear_Entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ExtendedWaterSpearEntity extends Water_Spear_Entity {
    public ExtendedWaterSpearEntity(EntityType<? extends ExtendedWaterSpearEntity> type, Level level) {
        super(type, level);
    }
}
