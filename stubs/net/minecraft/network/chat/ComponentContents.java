// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ComponentContents, what a component itself says (without its siblings).
package net.minecraft.network.chat;

public interface ComponentContents {
    /** The plain text of these contents. */
    String text();
}
