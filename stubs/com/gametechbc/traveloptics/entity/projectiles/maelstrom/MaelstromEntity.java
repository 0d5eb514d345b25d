// Stand-in for Traveloptics (not shipped with the mod): MaelstromEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.maelstrom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MaelstromEntity extends Entity {
    public MaelstromEntity(EntityType<? extends MaelstromEntity> type, Level level) {
        super(type, level);
    }
}
