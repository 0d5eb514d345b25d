/*
 * Builds shared texture handles once, when the class is first loaded, and exposes mutable hue
 * slots for renderers. Building a handle only parses its id into a ResourceLocation, and the
 * recoloring lookup in RuntimeHueTextures runs later, on each at() call. Handles made with of()
 * take their recolor mode at that call from RuntimeHueTextures.contextMode(). SPECTRAL_STEED and
 * TERRAPRISMA_GLOW instead fix their mode at construction. Sequence handles expand a '#' pattern
 * into a fixed array of frame ids, which callers index from 0.
 */
package com.torvotor.render;

/**
 * Centralized catalog of textures that mod renderers can hue-tweak. Most
 * fields are typed {@link HueTexture}; effects whose source is a frame
 * animation use {@link HueTextureSeq} for the whole strip.
 */
public final class TorvoTorTextures {
    /**
     * Holder for static constants only; never instantiated.
     */
    private TorvoTorTextures() {}

    // ---- Iron's Spellbooks -------------------------------------------------

    public static final HueTexture ENDER_CHAIN =
            HueTexture.of("irons_spellbooks:textures/entity/ender_chain.png");
    /**
     * Every id in this class carries a namespace before its first colon, so HueTexture.parse
     * splits there and the recolor_tablet fallback never applies. For example,
     * minecraft:textures/block/ice.png gives namespace minecraft and path textures/block/ice.png.
     */
    public static final HueTexture SUMMONED_CLAYMORE =
            HueTexture.of("irons_spellbooks:textures/entity/summoned_weapons/summoned_claymore.png");
    public static final HueTexture MAGIC_MISSILE =
            HueTexture.of("irons_spellbooks:textures/entity/magic_missile/magic_missile.png");
    /**
     * The core and the fire strip below are separate handles, each recolored by its own at() call,
     * so the same hue must go to both for the flames to match the core.
     */
    public static final HueTexture FIREBALL_CORE =
            HueTexture.of("irons_spellbooks:textures/entity/fireball/fireball_core.png");
    /** Full {@code fire_0}..{@code fire_3} sequence. */
    public static final HueTextureSeq FIREBALL_FIRE =
            HueTextureSeq.of("irons_spellbooks:textures/entity/fireball/fire_#.png", 4, 0);
    public static final HueTexture ELDRITCH_CORE =
            HueTexture.of("irons_spellbooks:textures/entity/eldritch_blast/core.png");
    public static final HueTexture ELDRITCH_OVERLAY =
            HueTexture.of("irons_spellbooks:textures/entity/eldritch_blast/overlay.png");
    public static final HueTexture VOID_TENTACLE_BODY =
            HueTexture.of("irons_spellbooks:textures/entity/void_tentacle/void_tentacle.png");
    /**
     * The emissive layer is its own handle, so a glow pass recolors it with a separate lookup from
     * the body texture.
     */
    public static final HueTexture VOID_TENTACLE_GLOW =
            HueTexture.of("irons_spellbooks:textures/entity/void_tentacle/void_tentacle_emissive.png");
    /**
     * at() takes Float.NaN to mean no hue, which is also the default of the current*Hue slots
     * below, so an unset slot can be passed straight through.
     */
    public static final HueTexture LIGHTNING_LANCE =
            HueTexture.of("irons_spellbooks:textures/entity/lightning_lance/lightning_lance.png");
    public static final HueTexture SPIN_LIGHTNING =
            HueTexture.of("irons_spellbooks:textures/entity/lightning_riptide.png");
    public static final HueTexture SPIN_FIRE =
            HueTexture.of("irons_spellbooks:textures/entity/fire_riptide.png");
    public static final HueTexture CHARGED =
            HueTexture.of("irons_spellbooks:textures/entity/charged.png");
    public static final HueTexture RAY_OF_FROST_CORE =
            HueTexture.of("irons_spellbooks:textures/entity/ray_of_frost/core.png");
    public static final HueTexture RAY_OF_FROST_OVERLAY =
            HueTexture.of("irons_spellbooks:textures/entity/ray_of_frost/overlay.png");
    /** Spectral steed — always recolored in legacy mode. */
    public static final HueTexture SPECTRAL_STEED =
            HueTexture.legacy("irons_spellbooks:textures/entity/horse/spectral_steed.png");
    public static final HueTexture WISP_MODEL =
            HueTexture.of("irons_spellbooks:textures/entity/wisp/wisp.png");
    public static final HueTexture SUMMONED_RAPIER =
            HueTexture.of("irons_spellbooks:textures/entity/summoned_weapons/summoned_rapier.png");
    public static final HueTexture SUMMONED_SWORD =
            HueTexture.of("irons_spellbooks:textures/entity/summoned_weapons/summoned_sword.png");
    public static final HueTexture ACID_ORB =
            HueTexture.of("irons_spellbooks:textures/entity/acid_orb/acid_orb.png");
    /**
     * Eleven frames numbered from 0: frame i resolves to acid_orb/swirl_i.png for i from 0 to 10.
     * at(hue, 11) throws ArrayIndexOutOfBoundsException.
     */
    public static final HueTextureSeq ACID_ORB_SWIRL =
            HueTextureSeq.of("irons_spellbooks:textures/entity/acid_orb/swirl_#.png", 11, 0);
    public static final HueTexture GUIDING_BOLT =
            HueTexture.of("irons_spellbooks:textures/entity/guiding_bolt/guiding_bolt.png");
    /**
     * Numbering starts at file 1, so frame 0 is guiding_bolt/fire_1.png and the last frame, 6, is
     * fire_7.png. Callers still index from 0.
     */
    public static final HueTextureSeq GUIDING_BOLT_FIRE =
            HueTextureSeq.of("irons_spellbooks:textures/entity/guiding_bolt/fire_#.png", 7, 1);
    public static final HueTexture COMET =
            HueTexture.of("irons_spellbooks:textures/entity/comet/comet.png");
    /**
     * Four frames, comet/fire_1.png to fire_4.png. These files are separate from FIREBALL_FIRE's
     * fire_0 to fire_3 even though the names overlap, because the folder differs.
     */
    public static final HueTextureSeq COMET_FIRE =
            HueTextureSeq.of("irons_spellbooks:textures/entity/comet/fire_#.png", 4, 1);
    public static final HueTexture DEVOUR_JAW =
            HueTexture.of("irons_spellbooks:textures/entity/devour_jaw.png");
    public static final HueTexture ICICLE =
            HueTexture.of("irons_spellbooks:textures/entity/icicle_projectile.png");
    /** Two ice-tomb textures for the two render paths (cull vs non-cull). */
    public static final HueTexture ICE_TOMB_NOCULL =
            HueTexture.of("irons_spellbooks:textures/entity/ice_tomb/ice_tomb.png");
    public static final HueTexture ICE_TOMB_CULL =
            HueTexture.of("irons_spellbooks:textures/entity/ice_tomb/ice_tomb_cull.png");
    public static final HueTexture SHIELD_OVERLAY =
            HueTexture.of("irons_spellbooks:textures/entity/shield/shield_overlay.png");
    public static final HueTexture ROOT_MODEL =
            HueTexture.of("irons_spellbooks:textures/entity/root.png");
    public static final HueTexture ANGEL_WINGS =
            HueTexture.of("irons_spellbooks:textures/entity/angel_wings.png");
    public static final HueTexture PORTAL_ROUND =
            HueTexture.of("irons_spellbooks:textures/entity/portal/portal_round.png");
    public static final HueTexture ICE_SPIKE =
            HueTexture.of("irons_spellbooks:textures/entity/ice_spike.png");
    public static final HueTexture ICE_BLOCK =
            HueTexture.of("irons_spellbooks:textures/entity/ice_block.png");

    public static final HueTexture MAGMA =
            HueTexture.of("irons_spellbooks:textures/entity/fireball/magma.png");
    /**
     * Uses the same 11-frame, 0-based numbering as ACID_ORB_SWIRL but in the fireball folder, so
     * the two strips share frame indices yet resolve to different files.
     */
    public static final HueTextureSeq MAGMA_SWIRL =
            HueTextureSeq.of("irons_spellbooks:textures/entity/fireball/swirl_#.png", 11, 0);
    public static final HueTexture FIRE_ARROW =
            HueTexture.of("irons_spellbooks:textures/entity/fire_arrow.png");
    public static final HueTexture SMALL_MAGIC_ARROW =
            HueTexture.of("irons_spellbooks:textures/entity/small_magic_arrow.png");
    /**
     * The field name and the file differ: this handle recolors trident_riptide.png, and only the
     * id decides which texture is looked up.
     */
    public static final HueTexture GUST =
            HueTexture.of("irons_spellbooks:textures/entity/trident_riptide.png");
    public static final HueTexture SHIELD_TRIM =
            HueTexture.of("irons_spellbooks:textures/entity/shield/shield_trim.png");
    public static final HueTexture MAGIC_ARROW =
            HueTexture.of("irons_spellbooks:textures/entity/magic_arrow.png");
    public static final HueTexture EVASION =
            HueTexture.of("irons_spellbooks:textures/entity/evasion.png");

    public static final HueTexture FROZEN_HUMANOID =
            HueTexture.of("irons_spellbooks:textures/entity/frozen_humanoid.png");
    public static final HueTexture FROZEN_HUMANOID_ALT =
            HueTexture.of("irons_spellbooks:textures/entity/frozen_humanoid_alt.png");


    /**
     * The only handle in the minecraft namespace here, and it points at a block texture rather
     * than an entity texture.
     */
    public static final HueTexture ICE_TOMB_SCREEN =
            HueTexture.of("minecraft:textures/block/ice.png");

    public static final HueTexture FIERY_DAGGER_MODEL =
            HueTexture.of("irons_spellbooks:textures/entity/fiery_dagger.png");

    // ---- hazennstuff -------------------------------------------------------
    public static final HueTexture ENDRACONIC_METEOR_BODY =
            HueTexture.of("hazennstuff:textures/spells/endraconic_meteor.png");
    public static final HueTexture ENDRACONIC_METEOR_GLOW =
            HueTexture.of("hazennstuff:textures/spells/endraconic_meteor_glowmask.png");
    /**
     * Four frames, endraconic_breath_0.png to endraconic_breath_3.png.
     */
    public static final HueTextureSeq ENDRACONIC_BREATH =
            HueTextureSeq.of("hazennstuff:textures/spells/endraconic_breath_#.png", 4, 0);
    /**
     * String.replace substitutes every '#', so a pattern with two markers would get the frame
     * number in both places. This pattern has a single marker and yields cosmic_bolt_glowmask_0 to
     * _7.
     */
    public static final HueTextureSeq COSMIC_BOLT_GLOW =
            HueTextureSeq.of("hazennstuff:textures/spells/cosmic_bolt_glowmask_#.png", 8, 0);
    public static final HueTextureSeq EVERCOMET_GLOW =
            HueTextureSeq.of("hazennstuff:textures/spells/evercomet_glowmask_#.png", 8, 0);
    /**
     * Seven frames, scorched_blade_0.png to scorched_blade_6.png.
     */
    public static final HueTextureSeq SCORCHED_BLADE =
            HueTextureSeq.of("hazennstuff:textures/spells/scorched_blade_#.png", 7, 0);
    public static final HueTextureSeq ENERGY_BURST_SPARK =
            HueTextureSeq.of("hazennstuff:textures/spells/spark_#.png", 4, 0);
    public static final HueTexture SHADOW_DAGGER_MODEL =
            HueTexture.of("hazennstuff:textures/spells/shadow_dagger.png");
    /** 6-frame shadow reaver body and glowmask sequences. */
    public static final HueTextureSeq SHADOW_REAVER_BODY =
            HueTextureSeq.of("hazennstuff:textures/spells/shadow_reaver_#.png", 6, 0);
    /**
     * Built with the same count and first index as SHADOW_REAVER_BODY, so frame i of the body and
     * frame i of the glow are a matching pair. Changing one count alone would break that pairing
     * and can push an index out of bounds.
     */
    public static final HueTextureSeq SHADOW_REAVER_GLOW =
            HueTextureSeq.of("hazennstuff:textures/spells/shadow_reaver_glowmask_#.png", 6, 0);
    public static final HueTexture THORN_CHAKRAM =
            HueTexture.of("hazennstuff:textures/spells/thorn_chakram_spell.png");
    public static final HueTexture VAMPIRE_KNIFE_PROJECTILE =
            HueTexture.of("hazennstuff:textures/spells/vampire_knife_projectile.png");
    public static final HueTexture SPIDER_LILY =
            HueTexture.of("hazennstuff:textures/spells/spider_lily.png");
    public static final HueTexture DEATH_SENTENCE =
            HueTexture.of("hazennstuff:textures/spells/death_sentence.png");
    /**
     * Three frames only, indices 0 to 2.
     */
    public static final HueTextureSeq SHOOTING_STAR =
            HueTextureSeq.of("hazennstuff:textures/spells/shooting_star_#.png", 3, 0);
    public static final HueTextureSeq SOUL_SEEKER =
            HueTextureSeq.of("hazennstuff:textures/spells/soul_seeker_#.png", 4, 0);
    public static final HueTexture ICE_CHUNK_A =
            HueTexture.of("hazennstuff:textures/spells/ice_chunk_a.png");
    public static final HueTexture ICE_CHUNK_B =
            HueTexture.of("hazennstuff:textures/spells/ice_chunk_b.png");
    public static final HueTexture ICE_CHUNK_C =
            HueTexture.of("hazennstuff:textures/spells/ice_chunk_c.png");
    /**
     * Eight frames, nights_edge_after_slash_0.png to _7.png.
     */
    public static final HueTextureSeq NIGHTS_EDGE_AFTER_SLASH =
            HueTextureSeq.of("hazennstuff:textures/spells/nights_edge_after_slash_#.png", 8, 0);
    /** TerraPrisma's 20-frame glowmask sweep, always flatten-recolored. */
    public static final HueTextureSeq TERRAPRISMA_GLOW =
            HueTextureSeq.flatten("hazennstuff:textures/spells/terraprisma/terraprisma_glowmask_#.png", 20, 0);

    /**
     * The three flesh textures are independent single-image handles, not frames of one sequence.
     */
    public static final HueTexture FLESH_CHUNK =
            HueTexture.of("hazennstuff:textures/spells/flesh_chunk.png");
    public static final HueTexture FLESH_PIECE =
            HueTexture.of("hazennstuff:textures/spells/flesh_piece.png");
    public static final HueTexture FLESH_MOUND =
            HueTexture.of("hazennstuff:textures/spells/flesh_mound.png");

    /**
     * The id points at syringe_alt.png, not at a file named after the field.
     */
    public static final HueTexture SYRINGE =
            HueTexture.of("hazennstuff:textures/spells/syringe_alt.png");
    public static final HueTexture ICE_ARROW_HNS =
            HueTexture.of("hazennstuff:textures/spells/ice_arrow.png");

    public static final HueTexture PETALBLADE =
            HueTexture.of("hazennstuff:textures/spells/ningu_demonbane_petalblade.png");
    public static final HueTexture HORN_SHELL =
            HueTexture.of("hazennstuff:textures/spells/horn_shell.png");
    /**
     * Seven frames numbered from 0, hydrobullet_0.png to hydrobullet_6.png.
     */
    public static final HueTextureSeq HYDROBULLET =
            HueTextureSeq.of("hazennstuff:textures/spells/hydrobullet_#.png", 7, 0);
    public static final HueTexture RAZORBLADE_TYPHOON =
            HueTexture.of("hazennstuff:textures/spells/razorblade_typhoon.png");
    public static final HueTexture TRIDENT_JETSTREAM =
            HueTexture.of("hazennstuff:textures/spells/trident_jetstream.png");
    /**
     * Only two frames, so the valid indices are 0 and 1. A caller cycling a longer animation must
     * wrap its index, for example tick % frames().
     */
    public static final HueTextureSeq WATER_BOLT =
            HueTextureSeq.of("hazennstuff:textures/spells/water_bolt_#.png", 2, 0);

    // ---- GTBCS Geomancy Plus -----------------------------------------------
    public static final HueTexture RESONATOR_BODY =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonator/resonator.png");
    /**
     * The active and passive layers are different files, so the caller chooses between them. Both
     * are built with of() and follow the context's recolor mode.
     */
    public static final HueTexture RESONATOR_LAYER =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonator/resonator_layer.png");
    public static final HueTexture RESONATOR_LAYER_PASSIVE =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonator/resonator_layer_passive.png");

    public static final HueTexture RESONATE_PILLAR_BODY =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonate_pillar/resonate_pillar.png");
    /**
     * Each of the three pillar layer textures is built with of() and so takes the context mode at
     * render time.
     */
    public static final HueTexture RESONATE_PILLAR_LAYER_PASSIVE =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonate_pillar/resonate_pillar_layer_passive.png");
    public static final HueTexture RESONATE_PILLAR_LAYER_BASE =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonate_pillar/resonate_pillar_layer_base.png");
    public static final HueTexture RESONATE_PILLAR_LAYER_RESONATE =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/resonate_pillar/resonate_pillar_layer_resonate.png");

    public static final HueTexture SEISMIC_RIDE_BODY =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/seismic_ride/seismic_ride.png");
    public static final HueTexture SEISMIC_RIDE_LAYER =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/seismic_ride/seismic_ride_layer.png");

    public static final HueTexture CRYING_OBSIDIAN_CLUSTER_BODY =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/crying_obsidian_cluster/crying_obsidian_cluster.png");
    public static final HueTexture CRYING_OBSIDIAN_CLUSTER_LAYER =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/crying_obsidian_cluster/crying_obsidian_cluster_layer.png");

    public static final HueTexture LARGE_AMETHYST_CLUSTER_BODY =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/large_amethyst_cluster/large_amethyst_cluster.png");

    /**
     * This is a layer only; no body handle for the obsidian wall pillar is defined here.
     */
    public static final HueTexture WALL_PILLAR_LAYER =
            HueTexture.of("gtbcs_geomancy_plus:textures/models/entity/obsidian_wall_pillar/obsidian_wall_pillar_layer.png");

    // ---- Mowzie's Mobs -----------------------------------------------------
    public static final HueTexture SUNSTRIKE =
            HueTexture.of("mowziesmobs:textures/effects/sunstrike.png");
    /**
     * The folders differ: sunstrike and solar beam live under textures/effects, while the sun
     * below lives under textures/entity.
     */
    public static final HueTexture SOLAR_BEAM =
            HueTexture.of("mowziesmobs:textures/effects/solar_beam.png");
    public static final HueTexture UMVUTHANA_SUN =
            HueTexture.of("mowziesmobs:textures/entity/umvuthana_sun.png");

    // ---- Per-frame entity hue handoff (effect → entity renderer) -----------
    /** Hue slots read by renderers; {@code Float.NaN} when no hue is set. */
    public static float currentChainHue = Float.NaN;
    /**
     * NaN never equals itself, so test these slots with Float.isNaN rather than ==. Nothing here
     * resets or synchronizes them, so a hue left set carries over into later draws until it is
     * written back to NaN.
     */
    public static float currentLightningLanceHue = Float.NaN;
    public static float currentFireArrowHue = Float.NaN;
    public static float currentMagicArrowHue = Float.NaN;
    public static float currentSmallMagicArrowHue = Float.NaN;
    public static float currentIceArrowHue = Float.NaN;
}
