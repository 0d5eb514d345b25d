// Stand-in for Minecraft 1.21.1 (not shipped with the mod): IntTag.
package net.minecraft.nbt;

/**
 * valueOf always allocates a new tag here, while Minecraft returns cached instances for values
 * from -128 to 1024.
 */
public final class IntTag extends NumericTag {
    private final int data;

    private IntTag(int data) {
        this.data = data;
    }

    public static IntTag valueOf(int data) {
        return new IntTag(data);
    }

    @Override
    public byte getId() {
        return TAG_INT;
    }

    @Override
    public IntTag copy() {
        return this;
    }

    @Override
    public Number getAsNumber() {
        return Integer.valueOf(data);
    }
}
