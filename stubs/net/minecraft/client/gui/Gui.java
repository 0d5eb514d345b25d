// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Gui, the in-game HUD (shape only).
package net.minecraft.client.gui;

public class Gui {
    /**
     * Empty here; Minecraft draws the held item's name above the hotbar.
     */
    public void renderSelectedItemName(GuiGraphics guiGraphics, int yShift) {
    }
}
