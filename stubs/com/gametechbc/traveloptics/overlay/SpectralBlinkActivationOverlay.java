// Stand-in for Traveloptics (not shipped with the mod): SpectralBlinkActivationOverlay, the screen overlay of Spectral Blink charging (shape only).
package com.gametechbc.traveloptics.overlay;

import net.minecraft.resources.ResourceLocation;

public class SpectralBlinkActivationOverlay {
    /**
     * Null in this stub, so indexing it throws.
     */
    public static final ResourceLocation[] FRAME_TEXTURES = null;

    public static void renderFrame() {
    }
}
