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
    RAMP_INCLUDE_SCOURGE_ACCENT
}
