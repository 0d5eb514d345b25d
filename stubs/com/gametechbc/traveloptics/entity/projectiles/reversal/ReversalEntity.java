// Stand-in for Traveloptics (not shipped with the mod): ReversalEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.reversal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ReversalEntity extends Entity {
    public ReversalEntity(EntityType<? extends ReversalEntity> type, Level level) {
        super(type, level);
    }
}
