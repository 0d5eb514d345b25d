package com.torvotor.particle;

import com.torvotor.client.HueTextureMode;

/**
 * Implemented by particles that carry a hue (and optionally a texture style) set after creation.
 */
public interface RecolorHueCarrier {

    void torvotor$setHue(float hue);

    /**
     * Returns the hue that was set, which may be NaN when none was applied.
     */
    float torvotor$hue();

    /**
     * See {@link HueTextureMode}. Defaults to a no-op setter and {@link HueTextureMode#RAMP}, so
     * implementors that do not track a style need not override these.
     */
    default void torvotor$setStyle(HueTextureMode mode) {
    }

    default HueTextureMode torvotor$style() {
        return HueTextureMode.RAMP;
    }
}
