// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Blocks, the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block FIRE = new Block(BlockBehaviour.Properties.of());

    private Blocks() {
    }
}
