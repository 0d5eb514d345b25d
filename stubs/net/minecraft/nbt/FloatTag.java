// Stand-in for Minecraft 1.21.1 (not shipped with the mod): FloatTag.
package net.minecraft.nbt;

/**
 * valueOf always allocates a new tag here, while Minecraft reuses one shared instance for 0.0f.
 */
public final class FloatTag extends NumericTag {
    private final float data;

    private FloatTag(float data) {
        this.data = data;
    }

    public static FloatTag valueOf(float data) {
        return new FloatTag(data);
    }

    @Override
    public byte getId() {
        return TAG_FLOAT;
    }

    @Override
    public FloatTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Float.valueOf(data);
    }

    @Override
    protected String suffix() {
        return "f";
    }
}
