// Stand-in for Minecraft 1.21.1 (not shipped with the mod): LongTag.
package net.minecraft.nbt;

public final class LongTag extends NumericTag {
    private final long data;

    private LongTag(long data) {
        this.data = data;
    }

    public static LongTag valueOf(long data) {
        return new LongTag(data);
    }

    @Override
    public byte getId() {
        return TAG_LONG;
    }

    @Override
    public LongTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Long.valueOf(data);
    }

    @Override
    protected String suffix() {
        return "L";
    }
}
