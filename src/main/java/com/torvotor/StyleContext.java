/*
 * Holds a HueTextureMode per thread, so code running after CasterRecolor.chosenHue on the same
 * thread can read that caster's style. Values stay until overwritten, since nothing here clears
 * them.
 */
package com.torvotor;

import com.torvotor.client.HueTextureMode;

/**
 * Per-thread carrier of the current caster's hue texture style.
 */
public final class StyleContext {
    private static final ThreadLocal<HueTextureMode> CONTEXT = new ThreadLocal<>();

    private StyleContext() {
    }

    public static void set(HueTextureMode mode) {
        CONTEXT.set(mode);
    }

    public static HueTextureMode get(HueTextureMode fallback) {
        HueTextureMode mode = CONTEXT.get();
        return mode != null ? mode : fallback;
    }

    /**
     * A null or unknown name gives RAMP instead of throwing.
     */
    public static HueTextureMode byName(String styleName) {
        if (styleName != null) {
            try {
                return HueTextureMode.valueOf(styleName);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return HueTextureMode.RAMP;
    }
}
