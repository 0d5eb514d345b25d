// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Blocks, the vanilla blocks the mod places.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollission().air());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
    /**
     * A plain block here, unlike the game's fire block.
     */
    public static final Block FIRE = new Block(BlockBehaviour.Properties.of().noCollission().replaceable());

    private Blocks() {
    }
}
