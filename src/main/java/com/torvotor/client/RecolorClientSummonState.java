/*
 * Tracks a per-caster boolean flag in a concurrent map. A caster with no entry, or a null caster
 * id, reads as enabled, so the flag is true until it is explicitly set false.
 */
package com.torvotor.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RecolorClientSummonState {
    private RecolorClientSummonState() {}

    private static final Map<UUID, Boolean> ENABLED = new ConcurrentHashMap<>();

    public static void set(UUID casterId, boolean enabled) {
        ENABLED.put(casterId, enabled);
    }

    public static boolean enabled(UUID casterId) {
        if (casterId == null) {
            return true;
        }
        return ENABLED.getOrDefault(casterId, true);
    }

    public static void clearAll() {
        ENABLED.clear();
    }
}
