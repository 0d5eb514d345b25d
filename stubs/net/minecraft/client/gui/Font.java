// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Font, the GUI text renderer (no glyphs here).
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /** Width in GUI pixels, taken as 6 per character. */
    public int width(String text) {
        // Unlike Minecraft, which adds up each glyph's own width.
        return text.length() * 6;
    }
}
