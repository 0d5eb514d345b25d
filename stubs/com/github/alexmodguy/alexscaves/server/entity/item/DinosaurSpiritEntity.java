// Stand-in for Alex's Caves (not shipped with the mod): DinosaurSpiritEntity, an effect entity (shape only).
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DinosaurSpiritEntity extends Entity {
    public DinosaurSpiritEntity(EntityType<? extends DinosaurSpiritEntity> type, Level level) {
        super(type, level);
    }
}
