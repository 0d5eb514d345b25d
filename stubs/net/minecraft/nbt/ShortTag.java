// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ShortTag.
package net.minecraft.nbt;

public final class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) {
        this.data = data;
    }

    public static ShortTag valueOf(short data) {
        return new ShortTag(data);
    }

    @Override
    public byte getId() {
        return TAG_SHORT;
    }

    @Override
    public ShortTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Short.valueOf(data);
    }

    @Override
    protected String suffix() {
        return "s";
    }
}
