// Stand-in for Minecraft 1.21.1 (not shipped with the mod): NarratedElementType, the kind of a narrated text.
package net.minecraft.client.gui.narration;

public enum NarratedElementType {
    TITLE,
    POSITION,
    HINT,
    USAGE
}
