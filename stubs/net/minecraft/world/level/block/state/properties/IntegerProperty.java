// Stand-in for Minecraft 1.21.1 (not shipped with the mod): IntegerProperty, a whole-number state property within a range.
package net.minecraft.world.level.block.state.properties;
public class IntegerProperty extends Property<Integer> {
    private final int min;
    private final int max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        this.min = min;
        this.max = max;
    }

    public static IntegerProperty create(String name, int min, int max) {
        // Range unchecked; Minecraft throws on bad bounds.
        return new IntegerProperty(name, min, max);
    }

    public int min() {
        return min;
    }

    public int max() {
        return max;
    }
}
