// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PathfinderMob, a mob that walks paths (shape only).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends LivingEntity {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }
}
