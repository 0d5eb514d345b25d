// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockGetter, read access to blocks, block entities and fluids.
package net.minecraft.world.level;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
    @Nullable
    BlockEntity getBlockEntity(BlockPos pos);

    BlockState getBlockState(BlockPos pos);

    FluidState getFluidState(BlockPos pos);

    /** A ray through the blocks; the stand-in has no block shapes, so the ray reaches its end. */
    default BlockHitResult clip(ClipContext context) {
        return new BlockHitResult(context.getTo(), BlockPos.containing(context.getTo().x(), context.getTo().y(), context.getTo().z()));
    }
}
