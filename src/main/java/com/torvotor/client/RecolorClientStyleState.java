/*
 * Holds each caster's hue texture style in a concurrent map keyed by player id. Writes with a null
 * id or a null mode are ignored, and lookups for a null or unknown id fall back to RAMP.
 */
package com.torvotor.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RecolorClientStyleState {
    private RecolorClientStyleState() {}

    private static final Map<UUID, HueTextureMode> STYLES = new ConcurrentHashMap<>();

    public static void set(UUID casterId, HueTextureMode mode) {
        if (casterId != null && mode != null) {
            STYLES.put(casterId, mode);
        }
    }

    public static HueTextureMode styleOf(UUID casterId) {
        if (casterId == null) {
            return HueTextureMode.RAMP;
        }
        HueTextureMode mode = STYLES.get(casterId);
        return mode != null ? mode : HueTextureMode.RAMP;
    }

    public static void clear() {
        STYLES.clear();
    }
}
