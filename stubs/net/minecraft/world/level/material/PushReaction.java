// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PushReaction, how pistons treat a block.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL,
    DESTROY,
    BLOCK,
    IGNORE,
    PUSH_ONLY
}
