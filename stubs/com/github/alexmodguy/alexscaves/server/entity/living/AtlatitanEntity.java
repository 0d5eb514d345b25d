// Stand-in for Alex's Caves (not shipped with the mod): AtlatitanEntity, a creature (shape only).
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AtlatitanEntity extends PathfinderMob {
    public AtlatitanEntity(EntityType<? extends AtlatitanEntity> type, Level level) {
        super(type, level);
    }
}
