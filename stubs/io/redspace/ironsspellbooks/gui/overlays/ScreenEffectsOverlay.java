// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ScreenEffectsOverlay, the full-screen tints of some effects (shape only).
package io.redspace.ironsspellbooks.gui.overlays;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ScreenEffectsOverlay {
    public void render(GuiGraphics guiGraphics) {
    }

    /**
     * Draws nothing in this stub, unlike the mod's overlay, which paints the effect tints.
     */
    private static void renderOverlay(GuiGraphics guiGraphics, ResourceLocation texture, float r, float g, float b,
                                      float a, int width, int height) {
    }

    private static void renderOverlayAdditive(GuiGraphics guiGraphics, ResourceLocation texture, float r, float g,
                                              float b, float a, int width, int height) {
    }
}
