package com.torvotor.client;

public enum HueTextureMode {
    /**
     * Only RAMP is replaced by the context mode when a held item is drawn.
     */
    RAMP,
    FLATTEN,
    LEGACY,

    COMPRESS_RAMP,
    RAMP_EXCLUDE_GOLD_AND_PAPER,
    RAMP_EXCLUDE_PAPER,
    RAMP_INCLUDE_FIRE,
    RAMP_INCLUDE_SCULK,
    RAMP_INCLUDE_ICE,
    RAMP_INCLUDE_BLOOD_RED,
    RAMP_NECRONOMICON,
    RAMP_DRUIDIC,
    RED_MASK,
    RAMP_EXCLUDE_GOLD,
    RAMP_INCLUDE_CHARGED_SANDS_BLUE,
    RAMP_INCLUDE_GREEN_TEAL,
    RAMP_INCLUDE_SATURATED_BLUE,
    RAMP_INCLUDE_GREEN_GEM,
    RAMP_INCLUDE_GOLD,
    RAMP_INCLUDE_BLUE_NARROW,
    RAMP_ENDERCONIC_SCEPTER,
    RAMP_DIVINE_SCEPTER,
    RAMP_DRACONIC_SPLITTER,
    RAMP_INCLUDE_GREEN_FOLIAGE,
    RAMP_EXCLUDE_BROWN,
    RAMP_INCLUDE_BLUE_PURPLE,
    RAMP_INCLUDE_STARFURY_PINK,
    RAMP_INCLUDE_RED_GEM,
    RAMP_HAMMER_OF_JUSTICE,
    RAMP_INCLUDE_LIGHTNING_GLOW,
    RAMP_INCLUDE_MAGENTA_GEM,
    RAMP_INCLUDE_EMERALD_GEM,
    RAMP_INCLUDE_BLUE_PINK_PURPLE,
    RAMP_EXCLUDE_GREY,
    RAMP_INCLUDE_NEXUS_PURPLE,
    RAMP_INCLUDE_GREEN_TEAL_BROAD,
    RAMP_TRUE_NIGHTS_EDGE,
    RAMP_INCLUDE_GEO_GEM,

    // Modes the Traveloptics textures and the primal magma renderer name, written from their names.
    /** The ramp with half the hue spread between shadows and highlights. */
    RAMP_TIGHT,
    /** Only pixels with a saturation above 30%. */
    RAMP_INCLUDE_SAT_ABOVE_30,
    /** Keeps a scepter's brown (wooden) shaft. */
    RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT,
    /** Keeps a scepter's dark blue (navy) shaft. */
    RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT,
    /** Keeps a scepter's dark shaft. */
    RAMP_EXCLUDE_SCEPTER_DARK_SHAFT,
    /** Only the saturated red and blue windows. */
    RAMP_DUAL_WINDOWED_RED_BLUE,
    /** Their names give no colour window, so they take the full ramp. */
    RAMP_SHELLBOUND,
    RAMP_INCLUDE_SCOURGE_ACCENT,

    // Modes the Traveloptics summons, projectiles and weapons name, written from their names and
    // call sites. The RAMP_ ones keep the ramp's luminance ramp, the others move hues rigidly.
    /** The whole texture rotated so its anchor hue lands on the target; saturation and lightness kept. */
    ROTATE,
    /** ROTATE, but no pixel ends up brighter (relative luminance) than it was. */
    ROTATE_CAP,
    /** An emissive texture: every pixel takes the target hue, pale tints are lifted towards it, white stays white. */
    GLOW,
    /** Every hue moved by the given value (a delta, not a target). */
    SHIFT,
    /** The Magnetron body rotated to the target; its red and blue pole colours are kept. */
    MAGNETRON_BODY,
    /** The ramp, keeping the pinkish-red flesh of a mouth. */
    RAMP_EXCLUDE_MOUTH,
    /** Only the saturated pixels rotated to the target. */
    SAT_MASK_ROTATE,
    /** Only the cool (green-blue-violet) pixels rotated to the target. */
    COOL_MASK_ROTATE,
    /** Only violet and purple pixels. */
    RAMP_INCLUDE_VIOLET_PURPLE,
    /** Keeps the pale yellow of end stone. */
    RAMP_EXCLUDE_ENDSTONE,
    /** The red window to the target and the blue window to its complement, like RAMP_DRUIDIC. */
    RAMP_DUAL_RED_BLUE_COMPLEMENT
}
