/*
 * Lists the spell schools whose colours can be recoloured, each with a school id, a default hue in
 * degrees and an optional mod id that must be loaded for the school to count. available() filters
 * by that mod check and drives the all-schools hue, while byId maps a school id string back to a
 * constant.
 */
package com.torvotor;

import java.util.Arrays;

import net.neoforged.fml.ModList;

public enum RecolorSchool {
    FIRE("irons_spellbooks:fire", 34.7F),
    ICE("irons_spellbooks:ice", 209.0F),
    LIGHTNING("irons_spellbooks:lightning", 201.2F),
    HOLY("irons_spellbooks:holy", 56.4F),
    BLOOD("irons_spellbooks:blood", 0.0F),
    ENDER("irons_spellbooks:ender", 287.9F),
    NATURE("irons_spellbooks:nature", 71.6F),
    EVOCATION("irons_spellbooks:evocation", 32.4F),
    ELDRITCH("irons_spellbooks:eldritch", 182.6F),
    RADIANCE("hazentouvelib:radiance", 278.9F, "hazennstuff"),
    SHADOW("hazentouvelib:shadow", 253.0F, "hazennstuff"),
    COSMIC("hazentouvelib:cosmic", 50.4F, "hazennstuff"),
    HYDRO("aces_spell_utils:hydro", 214.7F, "hazennstuff"),
    GEOMANCY("gtbcs_geomancy_plus:geo", 101.6F, "gtbcs_geomancy_plus"),
    /**
     * Traveloptics' water school; its default is the hue of the water colours TravelopticsAqua
     * recolours (WATER_BUBBLE_BASE).
     */
    AQUA("traveloptics:aqua", 201.9F, "traveloptics");

    private final String schoolId;
    private final float defaultHue;
    /**
     * Null means no mod check is made and the school is always available.
     */
    private final String requiredModId;

    RecolorSchool(String schoolId, float defaultHue) {
        this(schoolId, defaultHue, null);
    }

    RecolorSchool(String schoolId, float defaultHue, String requiredModId) {
        this.schoolId = schoolId;
        this.defaultHue = defaultHue;
        this.requiredModId = requiredModId;
    }

    public String schoolId() {
        return this.schoolId;
    }

    public float defaultHue() {
        return this.defaultHue;
    }

    /** Whether the mod supplying this school is loaded (always true when none is required). */
    public boolean isAvailable() {
        // ModList is queried on each call, and available() builds a new array every time it runs.
        return requiredModId == null || ModList.get().isLoaded(requiredModId);
    }

    /** The schools whose supplying mod is loaded. */
    public static RecolorSchool[] available() {
        return Arrays.stream(values()).filter(RecolorSchool::isAvailable).toArray(RecolorSchool[]::new);
    }

    /**
     * Linear scan over all constants, including unavailable ones. An id not listed here returns
     * null, which SpellSchools passes on to mean not recolourable.
     */
    public static RecolorSchool byId(String schoolId) {
        for (RecolorSchool school : values()) {
            if (school.schoolId.equals(schoolId)) {
                return school;
            }
        }
        return null;
    }
}
