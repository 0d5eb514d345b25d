// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockPos, a block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    /** The block containing the point. */
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(getX + dx, getY + dy, getZ + dz);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
    }

    public BlockPos above() {
        return offset(0, 1, 0);
    }

    /** Positions here are records, so every one is already immutable. */
    public BlockPos immutable() {
        return this;
    }
}
