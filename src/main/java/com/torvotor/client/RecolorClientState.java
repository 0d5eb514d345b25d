package com.torvotor.client;

import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.StyleContext;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.joml.Vector3f;

/** Client-side store of hues synced from the server, keyed per casting player. */
public final class RecolorClientState {
    private RecolorClientState() {}

    private static final Map<UUID, Map<RecolorSchool, Float>> HUES = new ConcurrentHashMap<>();

    public static void setHue(UUID casterId, RecolorSchool school, float hue) {
        // EnumMap is not thread-safe, so concurrent writes for the same caster are not guarded by
        // the outer ConcurrentHashMap.
        HUES.computeIfAbsent(casterId, id -> new EnumMap<>(RecolorSchool.class)).put(school, hue);
    }

    public static float getHue(UUID casterId, RecolorSchool school) {
        Map<RecolorSchool, Float> perPlayer = HUES.get(casterId);
        if (perPlayer == null) {
            // A caster with no synced hues sees every school at its default.
            return school.defaultHue();
        }
        return perPlayer.getOrDefault(school, school.defaultHue());
    }

    /** Whether this player's hue for {@code school} has been explicitly chosen (set). */
    public static boolean hasCustomHue(UUID casterId, RecolorSchool school) {
        Map<RecolorSchool, Float> perPlayer = HUES.get(casterId);
        return perPlayer != null && perPlayer.containsKey(school);
    }

    public static void clearAll() {
        HUES.clear();
    }

    /**
     * Maps a caster + school to the hue recolored assets should be shifted to, and sets the
     * caster's style in {@link StyleContext}.
     *
     * <p>Returns {@link Float#NaN} when there is no caster id or the caster's hue equals the
     * school's default hue, so callers can leave the asset unchanged.
     */
    public static float chosenHue(UUID casterId, RecolorSchool school) {
        if (casterId == null) return Float.NaN;
        // The style is set even when NaN is returned below, so callers always get the caster's
        // style in StyleContext.
        StyleContext.set(RecolorClientStyleState.styleOf(casterId));
        float chosen = getHue(casterId, school);
        // Exact float equality: a hue synced as the same value as the default counts as unthemed
        // and returns NaN.
        if (chosen == school.defaultHue()) return Float.NaN;
        return chosen;
    }

    /**
     * Applies the caster's chosen hue for the given school (see {@link #chosenHue}) to a
     * vector color.
     */
    public static Vector3f recolorAsset(UUID casterId, RecolorSchool school, Vector3f nativeColor) {
        // The hue may be NaN; what applyHue does with NaN decides whether the color is left as is.
        return HueColor.applyHue(nativeColor, chosenHue(casterId, school));
    }
}
