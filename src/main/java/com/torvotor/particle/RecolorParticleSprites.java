/*
 * Builds fixed tables of particle texture file locations, one public array per particle kind, with
 * frames listed in animation order. Each constant calls frames once while the class is
 * initialized, in declaration order, so every table exists before any of them can be read. frames
 * splits each "namespace:name" string at its first colon and maps it to namespace plus
 * "textures/particle/name.png". A name without a namespace gets the same path under
 * recolor_tablet. Position in an array is the frame order, and the array length is the frame
 * count.
 */
package com.torvotor.particle;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only static tables and the helper that builds them, so there is no per-instance state to
 * keep consistent.
 */
public final class RecolorParticleSprites {
    /**
     * A private constructor with nothing else creating the class means no instances exist; all
     * access goes through the static fields.
     */
    private RecolorParticleSprites() {}

    // Names without a namespace are taken from this mod's own particle textures.
    private static ResourceLocation[] frames(String... names) {
        // The result has the same length and order as the arguments, so entry i always comes from
        // the i-th name; a call with no names would give a zero-length array.
        ResourceLocation[] out = new ResourceLocation[names.length];
        for (int i = 0; i < names.length; i++) {
            String s = names[i];
            // indexOf finds only the first colon, so that one colon alone decides the namespace;
            // for "minecraft:flame" it returns 9.
            int colon = s.indexOf(':');
            if (colon >= 0) {
                // With colon 9, "minecraft:flame" yields the namespace "minecraft" from characters
                // 0 to 8.
                String ns = s.substring(0, colon);
                // Everything after the first colon becomes the path, so a further colon would stay
                // inside the path rather than split again.
                String path = s.substring(colon + 1);
                // The result is a full file location, not a sprite id: "minecraft:flame" becomes
                // minecraft:textures/particle/flame.png.
                out[i] = ResourceLocation.fromNamespaceAndPath(ns, "textures/particle/" + path + ".png");
            } else {
                // For example, "sonicboom_0_sonic_boom_3" becomes
                // recolor_tablet:textures/particle/sonicboom_0_sonic_boom_3.png.
                out[i] = ResourceLocation.fromNamespaceAndPath("recolor_tablet", "textures/particle/" + s + ".png");
            }
        }
        // Each call builds a new array, so constants that list the same names, such as FIRE and
        // EMBERS, still hold separate arrays with equal entries.
        return out;
    }

    
    /**
     * Five frames whose names count from 1, so suffix n sits at index n minus 1; index 0 is
     * acid_bubble_1.
     */
    public static final ResourceLocation[] ACID_BUBBLE = frames(
            "irons_spellbooks:acid_bubble_1",
            "irons_spellbooks:acid_bubble_2",
            "irons_spellbooks:acid_bubble_3",
            "irons_spellbooks:acid_bubble_4",
            "irons_spellbooks:acid_bubble_5"
    );

    
    /**
     * Four frames, suffixes 1 to 4 at indices 0 to 3.
     */
    public static final ResourceLocation[] BLOOD = frames(
            "irons_spellbooks:blood_1",
            "irons_spellbooks:blood_2",
            "irons_spellbooks:blood_3",
            "irons_spellbooks:blood_4"
    );

    
    /**
     * A single frame, so the array has length one and only index 0 is valid.
     */
    public static final ResourceLocation[] BLOOD_GROUND = frames(
            "irons_spellbooks:blood_ground"
    );

    
    /**
     * The frames are the trial_spawner_detection textures; the field name plays no part in the
     * path, so a constant's name and its texture names need not match.
     */
    public static final ResourceLocation[] CLEANSE = frames(
            "irons_spellbooks:trial_spawner_detection_1",
            "irons_spellbooks:trial_spawner_detection_2",
            "irons_spellbooks:trial_spawner_detection_3",
            "irons_spellbooks:trial_spawner_detection_4"
    );

    
    /**
     * Four frames, suffixes 1 to 4 in order.
     */
    public static final ResourceLocation[] ELECTRICITY = frames(
            "irons_spellbooks:electricity_1",
            "irons_spellbooks:electricity_2",
            "irons_spellbooks:electricity_3",
            "irons_spellbooks:electricity_4"
    );

    
    /**
     * Holds dragon_fire 4 to 8, which are the last five of FIRE's eight frames; index 0 here has
     * the same location as index 3 of FIRE.
     */
    public static final ResourceLocation[] EMBERS = frames(
            "irons_spellbooks:dragon_fire_4",
            "irons_spellbooks:dragon_fire_5",
            "irons_spellbooks:dragon_fire_6",
            "irons_spellbooks:dragon_fire_7",
            "irons_spellbooks:dragon_fire_8"
    );

    
    /**
     * Five frames, suffixes 1 to 5 at indices 0 to 4.
     */
    public static final ResourceLocation[] ENDER_SLASH = frames(
            "irons_spellbooks:ender_slash_1",
            "irons_spellbooks:ender_slash_2",
            "irons_spellbooks:ender_slash_3",
            "irons_spellbooks:ender_slash_4",
            "irons_spellbooks:ender_slash_5"
    );

    
    /**
     * Ten frames numbered from 0, so here the suffix equals the array index, unlike the arrays
     * numbered from 1.
     */
    public static final ResourceLocation[] FIERY_SMOKE = frames(
            "irons_spellbooks:fiery_smoke_0",
            "irons_spellbooks:fiery_smoke_1",
            "irons_spellbooks:fiery_smoke_2",
            "irons_spellbooks:fiery_smoke_3",
            "irons_spellbooks:fiery_smoke_4",
            "irons_spellbooks:fiery_smoke_5",
            "irons_spellbooks:fiery_smoke_6",
            "irons_spellbooks:fiery_smoke_7",
            "irons_spellbooks:fiery_smoke_8",
            "irons_spellbooks:fiery_smoke_9"
    );

    
    /**
     * Eight frames, dragon_fire 1 to 8; EMBERS and FIRE_EMITTER both reuse parts of this same run.
     */
    public static final ResourceLocation[] FIRE = frames(
            "irons_spellbooks:dragon_fire_1",
            "irons_spellbooks:dragon_fire_2",
            "irons_spellbooks:dragon_fire_3",
            "irons_spellbooks:dragon_fire_4",
            "irons_spellbooks:dragon_fire_5",
            "irons_spellbooks:dragon_fire_6",
            "irons_spellbooks:dragon_fire_7",
            "irons_spellbooks:dragon_fire_8"
    );

    
    /**
     * Only the first three frames of FIRE, indices 0 to 2 matching FIRE's indices 0 to 2.
     */
    public static final ResourceLocation[] FIRE_EMITTER = frames(
            "irons_spellbooks:dragon_fire_1",
            "irons_spellbooks:dragon_fire_2",
            "irons_spellbooks:dragon_fire_3"
    );

    
    /**
     * One frame taken from the texture named firefly_on.
     */
    public static final ResourceLocation[] FIREFLY = frames(
            "irons_spellbooks:firefly_on"
    );

    
    /**
     * A vanilla texture under the minecraft namespace, giving
     * minecraft:textures/particle/flame.png as its only frame.
     */
    public static final ResourceLocation[] FLAME = frames(
            "minecraft:flame"
    );

    
    /**
     * Four frames, suffixes 1 to 4.
     */
    public static final ResourceLocation[] FLAME_STRIKE = frames(
            "irons_spellbooks:flame_strike_1",
            "irons_spellbooks:flame_strike_2",
            "irons_spellbooks:flame_strike_3",
            "irons_spellbooks:flame_strike_4"
    );

    
    /**
     * From here on most HNS_ arrays read from a namespace other than the one used above, each with
     * its own frame count.
     */
    public static final ResourceLocation[] HNS_BLADE = frames(
            "hazennstuff:blade_particle_1",
            "hazennstuff:blade_particle_2",
            "hazennstuff:blade_particle_3",
            "hazennstuff:blade_particle_4"
    );

    
    /**
     * Five frames numbered from 0, so suffix and index agree.
     */
    public static final ResourceLocation[] HNS_COSMIC_EMBER = frames(
            "hazennstuff:cosmic_ember_0",
            "hazennstuff:cosmic_ember_1",
            "hazennstuff:cosmic_ember_2",
            "hazennstuff:cosmic_ember_3",
            "hazennstuff:cosmic_ember_4"
    );

    
    /**
     * Seven frames, suffixes 0 to 6.
     */
    public static final ResourceLocation[] HNS_ELDRITCH_SOUL = frames(
            "hazennstuff:eldritch_soul_particle_0",
            "hazennstuff:eldritch_soul_particle_1",
            "hazennstuff:eldritch_soul_particle_2",
            "hazennstuff:eldritch_soul_particle_3",
            "hazennstuff:eldritch_soul_particle_4",
            "hazennstuff:eldritch_soul_particle_5",
            "hazennstuff:eldritch_soul_particle_6"
    );

    
    /**
     * Five frames numbered from 0.
     */
    public static final ResourceLocation[] HNS_ENDER_EMBER = frames(
            "hazennstuff:ender_ember_0",
            "hazennstuff:ender_ember_1",
            "hazennstuff:ender_ember_2",
            "hazennstuff:ender_ember_3",
            "hazennstuff:ender_ember_4"
    );

    
    /**
     * Seven frames, suffixes 0 to 6.
     */
    public static final ResourceLocation[] HNS_ENDER_EXPLOSION = frames(
            "hazennstuff:ender_explosion_0",
            "hazennstuff:ender_explosion_1",
            "hazennstuff:ender_explosion_2",
            "hazennstuff:ender_explosion_3",
            "hazennstuff:ender_explosion_4",
            "hazennstuff:ender_explosion_5",
            "hazennstuff:ender_explosion_6"
    );

    
    public static final ResourceLocation[] HNS_IONIC_SLASH = frames(
            "hazennstuff:ionic_slash_0",
            "hazennstuff:ionic_slash_2",
            "hazennstuff:ionic_slash_3",
            "hazennstuff:ionic_slash_4"
    );

    
    /**
     * Eight frames, suffixes 0 to 7.
     */
    public static final ResourceLocation[] HNS_LEAF = frames(
            "hazennstuff:leaf_particle_0",
            "hazennstuff:leaf_particle_1",
            "hazennstuff:leaf_particle_2",
            "hazennstuff:leaf_particle_3",
            "hazennstuff:leaf_particle_4",
            "hazennstuff:leaf_particle_5",
            "hazennstuff:leaf_particle_6",
            "hazennstuff:leaf_particle_7"
    );

    
    /**
     * Four frames numbered from 1.
     */
    public static final ResourceLocation[] HNS_NATURE_SLASH = frames(
            "hazennstuff:nature_slash_1",
            "hazennstuff:nature_slash_2",
            "hazennstuff:nature_slash_3",
            "hazennstuff:nature_slash_4"
    );

    
    /**
     * Four frames from the nights_edge_particle textures, kept apart from the nights_edge_slash
     * ones below.
     */
    public static final ResourceLocation[] HNS_NIGHTS_EDGE = frames(
            "hazennstuff:nights_edge_particle_1",
            "hazennstuff:nights_edge_particle_2",
            "hazennstuff:nights_edge_particle_3",
            "hazennstuff:nights_edge_particle_4"
    );

    
    /**
     * Uses the nights_edge_slash textures, not the nights_edge_particle ones of the array above.
     */
    public static final ResourceLocation[] HNS_NIGHTS_EDGE_STRIKE = frames(
            "hazennstuff:nights_edge_slash_1",
            "hazennstuff:nights_edge_slash_2",
            "hazennstuff:nights_edge_slash_3",
            "hazennstuff:nights_edge_slash_4"
    );

    
    /**
     * Four frames numbered from 1.
     */
    public static final ResourceLocation[] HNS_ROD_OF_DISCORD = frames(
            "hazennstuff:rod_of_discord_particle_1",
            "hazennstuff:rod_of_discord_particle_2",
            "hazennstuff:rod_of_discord_particle_3",
            "hazennstuff:rod_of_discord_particle_4"
    );

    
    /**
     * Eight frames numbered from 0.
     */
    public static final ResourceLocation[] HNS_SCORCHING_SLASH = frames(
            "hazennstuff:scorching_slash_0",
            "hazennstuff:scorching_slash_1",
            "hazennstuff:scorching_slash_2",
            "hazennstuff:scorching_slash_3",
            "hazennstuff:scorching_slash_4",
            "hazennstuff:scorching_slash_5",
            "hazennstuff:scorching_slash_6",
            "hazennstuff:scorching_slash_7"
    );

    
    /**
     * Takes its frames from the same namespace as ACID_BUBBLE, not the one most HNS_ arrays use;
     * the prefix never decides the namespace, only the string does.
     */
    public static final ResourceLocation[] HNS_SOUL_FIRE = frames(
            "irons_spellbooks:soul_fire_1",
            "irons_spellbooks:soul_fire_2",
            "irons_spellbooks:soul_fire_3",
            "irons_spellbooks:soul_fire_4",
            "irons_spellbooks:soul_fire_5",
            "irons_spellbooks:soul_fire_6",
            "irons_spellbooks:soul_fire_7",
            "irons_spellbooks:soul_fire_8"
    );

    
    /**
     * Four frames numbered from 1.
     */
    public static final ResourceLocation[] HNS_SOUL_FLAME_STRIKE = frames(
            "hazennstuff:soul_flame_strike_1",
            "hazennstuff:soul_flame_strike_2",
            "hazennstuff:soul_flame_strike_3",
            "hazennstuff:soul_flame_strike_4"
    );

    
    /**
     * Seven frames, suffixes 0 to 6.
     */
    public static final ResourceLocation[] HNS_STAR = frames(
            "hazennstuff:star_0",
            "hazennstuff:star_1",
            "hazennstuff:star_2",
            "hazennstuff:star_3",
            "hazennstuff:star_4",
            "hazennstuff:star_5",
            "hazennstuff:star_6"
    );

    
    /**
     * Seven frames, suffixes 0 to 6, distinct files from HNS_STAR.
     */
    public static final ResourceLocation[] HNS_STAR_IMPACT = frames(
            "hazennstuff:star_impact_particle_0",
            "hazennstuff:star_impact_particle_1",
            "hazennstuff:star_impact_particle_2",
            "hazennstuff:star_impact_particle_3",
            "hazennstuff:star_impact_particle_4",
            "hazennstuff:star_impact_particle_5",
            "hazennstuff:star_impact_particle_6"
    );

    
    /**
     * A single vanilla frame, resolved to minecraft:textures/particle/lava.png.
     */
    public static final ResourceLocation[] LAVA = frames(
            "minecraft:lava"
    );

    
    /**
     * A single frame.
     */
    public static final ResourceLocation[] SNOWFLAKE = frames(
            "irons_spellbooks:snowflake"
    );

    
    /**
     * The only array made of bare names, so all sixteen frames, suffixes 0 to 15, resolve under
     * recolor_tablet rather than another namespace.
     */
    public static final ResourceLocation[] SONIC_BOOM = frames(
            "sonicboom_0_sonic_boom_0",
            "sonicboom_0_sonic_boom_1",
            "sonicboom_0_sonic_boom_2",
            "sonicboom_0_sonic_boom_3",
            "sonicboom_0_sonic_boom_4",
            "sonicboom_0_sonic_boom_5",
            "sonicboom_0_sonic_boom_6",
            "sonicboom_0_sonic_boom_7",
            "sonicboom_0_sonic_boom_8",
            "sonicboom_0_sonic_boom_9",
            "sonicboom_0_sonic_boom_10",
            "sonicboom_0_sonic_boom_11",
            "sonicboom_0_sonic_boom_12",
            "sonicboom_0_sonic_boom_13",
            "sonicboom_0_sonic_boom_14",
            "sonicboom_0_sonic_boom_15"
    );

    
    /**
     * Four frames numbered from 1.
     */
    public static final ResourceLocation[] WISP = frames(
            "irons_spellbooks:wisp_1",
            "irons_spellbooks:wisp_2",
            "irons_spellbooks:wisp_3",
            "irons_spellbooks:wisp_4"
    );

    // ---- Frames of the particles that TravelopticsAqua.substitute swaps in ----
    // Vanilla particles use their own sprite names; a particle of another mod is read from the
    // texture named after its particle id (that mod's art is not shipped with this mod; a missing
    // frame leaves the strip at its first frame id, see RuntimeHueTextures.getStrip).

    public static final ResourceLocation[] ABYSS_SPIKE = frames("traveloptics:abyss_spike");

    /**
     * Like the other single-name arrays, this names one texture file after the particle id, so its
     * strip has length one.
     */
    public static final ResourceLocation[] AMBER_EXPLOSION = frames("alexscaves:amber_explosion");

    /** Vanilla cloud and poof: the generic puff, largest first. */
    public static final ResourceLocation[] CLOUD = frames(
            "minecraft:generic_7",
            "minecraft:generic_6",
            "minecraft:generic_5",
            "minecraft:generic_4",
            "minecraft:generic_3",
            "minecraft:generic_2",
            "minecraft:generic_1",
            "minecraft:generic_0"
    );

    /**
     * One frame under the same namespace as ABYSS_SPIKE.
     */
    public static final ResourceLocation[] CURSED_BLAST = frames("traveloptics:cursed_blast");

    /**
     * One frame; the small variant below is a separate file, not a scaled copy of this entry.
     */
    public static final ResourceLocation[] CURSED_FLAME = frames("cataclysm:cursed_flame");

    /**
     * One frame, named small_cursed_flame, which differs in word order from the field name.
     */
    public static final ResourceLocation[] CURSED_FLAME_SMALL = frames("cataclysm:small_cursed_flame");

    /**
     * One frame.
     */
    public static final ResourceLocation[] DESERT_GLYPH = frames("cataclysm:desert_glyph");

    /**
     * One frame.
     */
    public static final ResourceLocation[] FLAME_JET = frames("cataclysm:flame_jet");

    /**
     * One frame.
     */
    public static final ResourceLocation[] FLARE_EXPLODE = frames("cataclysm:flare_explode");

    /**
     * The texture is water_foam, while the field is FOAM; only the string sets the path.
     */
    public static final ResourceLocation[] FOAM = frames("alexscaves:water_foam");

    /**
     * One frame.
     */
    public static final ResourceLocation[] IGNIS_EXPLODE = frames("cataclysm:ignis_explode");

    /**
     * One frame.
     */
    public static final ResourceLocation[] PHANTOM_WING_FLAME = frames("cataclysm:phantom_wing_flame");

    /**
     * The inward and outward stars are two separate single-frame files.
     */
    public static final ResourceLocation[] PURPLE_STAR_INWARD = frames("traveloptics:purple_star_inward");

    /**
     * Counterpart of PURPLE_STAR_INWARD, resolved to its own file.
     */
    public static final ResourceLocation[] PURPLE_STAR_OUTWARD = frames("traveloptics:purple_star_outward");

    /**
     * One frame.
     */
    public static final ResourceLocation[] RAIN_CLOUD = frames("cataclysm:rain_cloud");

    /**
     * One frame.
     */
    public static final ResourceLocation[] RED_STAR_INWARD = frames("traveloptics:red_star_inward");

    /**
     * Counterpart of RED_STAR_INWARD, resolved to its own file.
     */
    public static final ResourceLocation[] RED_STAR_OUTWARD = frames("traveloptics:red_star_outward");

    /** Vanilla sculk soul, eleven frames. */
    public static final ResourceLocation[] SCULK_SOUL = frames(
            "minecraft:sculk_soul_0",
            "minecraft:sculk_soul_1",
            "minecraft:sculk_soul_2",
            "minecraft:sculk_soul_3",
            "minecraft:sculk_soul_4",
            "minecraft:sculk_soul_5",
            "minecraft:sculk_soul_6",
            "minecraft:sculk_soul_7",
            "minecraft:sculk_soul_8",
            "minecraft:sculk_soul_9",
            "minecraft:sculk_soul_10"
    );

    /** Vanilla soul, eleven frames. */
    public static final ResourceLocation[] SOUL = frames(
            "minecraft:soul_0",
            "minecraft:soul_1",
            "minecraft:soul_2",
            "minecraft:soul_3",
            "minecraft:soul_4",
            "minecraft:soul_5",
            "minecraft:soul_6",
            "minecraft:soul_7",
            "minecraft:soul_8",
            "minecraft:soul_9",
            "minecraft:soul_10"
    );

    /** Vanilla splash, one frame picked at random. */
    public static final ResourceLocation[] SPLASH = frames(
            "minecraft:splash_0",
            "minecraft:splash_1",
            "minecraft:splash_2",
            "minecraft:splash_3"
    );

    /**
     * Three tephra arrays follow, each naming a different single file in the same namespace.
     */
    public static final ResourceLocation[] TEPHRA = frames("alexscaves:tephra");

    /**
     * One frame.
     */
    public static final ResourceLocation[] TEPHRA_FLAME = frames("alexscaves:tephra_flame");

    /**
     * One frame.
     */
    public static final ResourceLocation[] TEPHRA_SMALL = frames("alexscaves:tephra_small");

    /**
     * One frame.
     */
    public static final ResourceLocation[] TRAP_FLAME = frames("cataclysm:trap_flame");

    /**
     * One frame read from the texture named water, distinct from the vanilla drip texture below.
     */
    public static final ResourceLocation[] WATER = frames("traveloptics:water");

    /** Vanilla falling water drop. */
    public static final ResourceLocation[] WATER_DROP = frames("minecraft:drip_fall");
}
