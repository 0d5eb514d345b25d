// Stand-in for Traveloptics (not shipped with the mod): SpectralBlinkOverlay, the screen overlay of a Spectral Blink teleport (shape only).
package com.gametechbc.traveloptics.overlay;

import net.minecraft.resources.ResourceLocation;

public class SpectralBlinkOverlay {
    /**
     * Null in this stub, so indexing it throws.
     */
    public static final ResourceLocation[] FRAME_TEXTURES = null;

    public static void renderFrame() {
    }
}
