// Stand-in for Minecraft 1.21.1 (not shipped with the mod): LevelAccessor, read and write access to a level.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    /** A level event such as 1501 (lava fizz); the stand-in has no one to show it to. */
    default void levelEvent(int type, BlockPos pos, int data) {
    }
}
