// Stand-in for Alex's Caves (not shipped with the mod): GumWormSegmentEntity, an effect entity (shape only).
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GumWormSegmentEntity extends Entity {
    public GumWormSegmentEntity(EntityType<? extends GumWormSegmentEntity> type, Level level) {
        super(type, level);
    }

    /** The worm's head this segment follows, or null. */
    public Entity getHeadEntity() {
        return null;
    }
}
