// Stand-in for Alex's Caves (not shipped with the mod): TremorsaurusEntity, a creature (shape only).
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class TremorsaurusEntity extends PathfinderMob {
    public TremorsaurusEntity(EntityType<? extends TremorsaurusEntity> type, Level level) {
        super(type, level);
    }
}
