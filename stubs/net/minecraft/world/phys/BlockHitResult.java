// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockHitResult, where a ray met a block.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;

/**
 * Minecraft's extends HitResult; this doesn't.
 */
public class BlockHitResult {
    private final Vec3 location;
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, BlockPos blockPos) {
        this.location = location;
        this.blockPos = blockPos;
    }

    public Vec3 getLocation() {
        return location;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
