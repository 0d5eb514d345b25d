// Stand-in for Alex's Caves (not shipped with the mod): WaterBoltEntity, a projectile (shape only).
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class WaterBoltEntity extends Projectile {
    public WaterBoltEntity(EntityType<? extends WaterBoltEntity> type, Level level) {
        super(type, level);
    }
}
