// Stand-in for Minecraft 1.21.1 (not shipped with the mod): FluidState, a fluid in one of its states.
package net.minecraft.world.level.material;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * setValue builds a fresh state, so states cannot be compared with == as in the game, and accepts
 * a property the fluid lacks, where the game throws.
 */
public class FluidState {
    private final Fluid fluid;
    private final Map<Property<?>, Comparable<?>> values;

    public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) {
        this.fluid = fluid;
        this.values = values;
    }

    public Fluid getType() {
        return fluid;
    }

    public boolean isEmpty() {
        return fluid.isEmpty();
    }

    public boolean isSource() {
        return fluid.isSource(this);
    }

    public int getAmount() {
        return fluid.getAmount(this);
    }

    /** Height of the fluid's surface in its block: amount / 9. */
    public float getHeight(BlockGetter level, BlockPos pos) {
        return isEmpty() ? 0.0F : getAmount() / 9.0F;
    }

    public boolean is(TagKey<Fluid> tag) {
        return fluid.is(tag);
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + fluid);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> FluidState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new FluidState(fluid, changed);
    }
}
