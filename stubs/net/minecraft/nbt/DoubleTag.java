// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DoubleTag.
package net.minecraft.nbt;

/**
 * valueOf always allocates a new tag here, while Minecraft reuses one shared instance for 0.0.
 */
public final class DoubleTag extends NumericTag {
    private final double data;

    private DoubleTag(double data) {
        this.data = data;
    }

    public static DoubleTag valueOf(double data) {
        return new DoubleTag(data);
    }

    @Override
    public byte getId() {
        return TAG_DOUBLE;
    }

    @Override
    public DoubleTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Double.valueOf(data);
    }

    @Override
    protected String suffix() {
        return "d";
    }
}
