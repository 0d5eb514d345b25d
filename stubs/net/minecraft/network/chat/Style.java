// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Style, the look of a text component (colour and formats).
package net.minecraft.network.chat;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

/** Immutable; every with-method returns a new style. */
public final class Style {
    public static final Style EMPTY = new Style(null);

    @Nullable
    private final TextColor color;

    private Style(@Nullable TextColor color) {
        this.color = color;
    }

    @Nullable
    public TextColor getColor() {
        return color;
    }

    public boolean isEmpty() {
        return this == EMPTY || color == null;
    }

    public Style withColor(@Nullable TextColor color) {
        return new Style(color);
    }

    public Style withColor(@Nullable ChatFormatting formatting) {
        return withColor(formatting == null ? null : TextColor.fromLegacyFormat(formatting));
    }

    public Style withColor(int rgb) {
        return withColor(TextColor.fromRgb(rgb));
    }

    /** Applies a colour formatting. */
    public Style applyFormat(ChatFormatting formatting) {
        // Non-colour formats change nothing here; Minecraft sets flags like bold, and RESET
        // returns EMPTY.
        return formatting.isColor() ? withColor(formatting) : this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style other && Objects.equals(other.color, color);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return "Style{color=" + color + "}";
    }
}
