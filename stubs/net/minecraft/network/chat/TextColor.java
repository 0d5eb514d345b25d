// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TextColor, an RGB text colour.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;
    @Nullable
    private final String name;

    private TextColor(int value, @Nullable String name) {
        this.value = value & 0xFFFFFF;
        this.name = name;
    }

    public static TextColor fromRgb(int rgb) {
        return new TextColor(rgb, null);
    }

    @Nullable
    public static TextColor fromLegacyFormat(ChatFormatting formatting) {
        Integer color = formatting.getColor();
        return color == null ? null : new TextColor(color, formatting.getName());
    }

    public int getValue() {
        return value;
    }

    public String serialize() {
        return name != null ? name : String.format(java.util.Locale.ROOT, "#%06X", value);
    }

    @Override
    public boolean equals(Object o) {
        // This also compares names, so a named legacy colour and fromRgb with the same value are
        // unequal here, while Minecraft compares only the value.
        return o instanceof TextColor other && other.value == value && java.util.Objects.equals(other.name, name);
    }

    @Override
    public int hashCode() {
        return 31 * value + java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return serialize();
    }
}
