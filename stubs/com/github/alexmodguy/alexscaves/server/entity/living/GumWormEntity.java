// Stand-in for Alex's Caves (not shipped with the mod): GumWormEntity, a creature (shape only).
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class GumWormEntity extends PathfinderMob {
    public GumWormEntity(EntityType<? extends GumWormEntity> type, Level level) {
        super(type, level);
    }
}
