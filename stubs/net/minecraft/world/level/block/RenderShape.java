// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RenderShape, how a block is drawn.
package net.minecraft.world.level.block;
public enum RenderShape {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
