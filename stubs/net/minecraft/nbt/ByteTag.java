// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ByteTag.
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) {
        this.data = data;
    }

    /**
     * Each call allocates, unlike Minecraft, which caches one tag per byte.
     */
    public static ByteTag valueOf(byte data) {
        return new ByteTag(data);
    }

    public static ByteTag valueOf(boolean data) {
        return new ByteTag(data ? (byte) 1 : (byte) 0);
    }

    @Override
    public byte getId() {
        return TAG_BYTE;
    }

    @Override
    public ByteTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Byte.valueOf(data);
    }

    @Override
    protected String suffix() {
        return "b";
    }
}
