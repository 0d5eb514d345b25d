// Stand-in for Minecraft 1.21.1 (not shipped with the mod): NarrationElementOutput, where a widget puts its narration.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

@FunctionalInterface
public interface NarrationElementOutput {
    void add(NarratedElementType type, Component contents);
}
