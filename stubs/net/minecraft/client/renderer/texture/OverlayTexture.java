// Stand-in for Minecraft 1.21.1 (not shipped with the mod): OverlayTexture, the packed overlay (hurt flash) coordinates of entity rendering.
package net.minecraft.client.renderer.texture;

/**
 * NO_OVERLAY is zero here; the game's is pack(0, 10).
 */
public class OverlayTexture {
    /** The packed overlay of an entity drawn without a flash (shape only: no overlay is drawn here). */
    public static final int NO_OVERLAY = 0;
}
