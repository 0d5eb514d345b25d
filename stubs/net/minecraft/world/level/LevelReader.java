// Stand-in for Minecraft 1.21.1 (not shipped with the mod): LevelReader, read access to a level.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockAndTintGetter {
    DimensionType dimensionType();

    default int getMinBuildHeight() {
        return dimensionType().minY();
    }

    default int getMaxBuildHeight() {
        return dimensionType().minY() + dimensionType().height();
    }

    /** The stand-in level is one loaded chunk area: every position inside the build height. */
    default boolean hasChunkAt(BlockPos pos) {
        return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight();
    }

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }
}
