// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityBlock, a block that has a block entity.
package net.minecraft.world.level.block;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
    @Nullable
    BlockEntity newBlockEntity(BlockPos pos, BlockState state);
}
