// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ChatFormatting, the named text colours (only those the mod uses).
package net.minecraft;

import javax.annotation.Nullable;

/**
 * Three values only; Minecraft has sixteen colours, six formats.
 */
public enum ChatFormatting {
    DARK_PURPLE("DARK_PURPLE", '5', 0xAA00AA),
    GRAY("GRAY", '7', 0xAAAAAA),
    RED("RED", 'c', 0xFF5555);

    public static final char PREFIX_CODE = '\u00a7';

    private final String name;
    private final char code;
    @Nullable
    private final Integer color;

    ChatFormatting(String name, char code, @Nullable Integer color) {
        this.name = name;
        this.code = code;
        this.color = color;
    }

    public char getChar() {
        return code;
    }

    public String getName() {
        return name.toLowerCase(java.util.Locale.ROOT);
    }

    public boolean isColor() {
        return color != null;
    }

    /** The RGB of a colour, null for a format. */
    @Nullable
    public Integer getColor() {
        return color;
    }

    @Override
    public String toString() {
        return "" + PREFIX_CODE + code;
    }
}
