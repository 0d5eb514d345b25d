// Stand-in for Minecraft 1.21.1 (not shipped with the mod): VoxelShape, the collision shape of a block (a full cube or nothing here).
package net.minecraft.world.phys.shapes;
import net.minecraft.core.Direction;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(false);
    public static final VoxelShape BLOCK = new VoxelShape(true);

    private final boolean full;

    private VoxelShape(boolean full) {
        this.full = full;
    }

    /** The highest coordinate of the shape along the axis at that spot; 0 for an empty shape. */
    public double max(Direction.Axis axis, double first, double second) {
        return full ? 1.0 : 0.0;
    }
}
