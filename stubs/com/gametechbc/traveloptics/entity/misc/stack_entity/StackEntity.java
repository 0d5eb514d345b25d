// Stand-in for Traveloptics (not shipped with the mod): StackEntity, the charge stacks shown over an entity (shape only).
package com.gametechbc.traveloptics.entity.misc.stack_entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class StackEntity extends Entity {
    public StackEntity(EntityType<? extends StackEntity> type, Level level) {
        super(type, level);
    }

    public void addStacksToEntity(Entity entity, String string, int i1, int i2, float f) {
    }
}
