// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockState, a block in one of its states.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block) {
        this(block, Map.of());
    }

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        // Any property is accepted and added here; the game throws for one the block does not
        // have.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean isAir() {
        return block.properties().isAir();
    }

    /** A full opaque cube: here, any block with collision that is not air. */
    public boolean isSolidRender(BlockGetter level, BlockPos pos) {
        return !isAir() && block.properties().hasCollision();
    }

    public boolean blocksMotion() {
        return !isAir() && block.properties().hasCollision();
    }

    /** Whether lava sets this block alight (no block here is marked so). */
    public boolean ignitedByLava() {
        return block.properties().isIgnitedByLava();
    }

    /** NeoForge's face-aware flammability; flammable blocks are those lava ignites. */
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) {
        return ignitedByLava();
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return blocksMotion() ? VoxelShape.BLOCK : VoxelShape.EMPTY;
    }
}
