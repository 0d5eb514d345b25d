/*
 * Declares the mod's particle types in one deferred register and maps chosen hues onto a 37-slot
 * bucket index. Types with fixed options point their codecs at static constants on their options
 * classes. Hue-keyed and slash types instead go through factory helpers that hand each new type to
 * its options class's codec factories, so one options class can back many registrations. The
 * register must be attached to the mod event bus through register before any holder is read,
 * because getType methods and the options helper resolve holders when they run. bucketFor and
 * hueForBucket convert between degrees and slot numbers, keeping slot 0 for "no hue".
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;
import com.torvotor.HueColor;
import com.torvotor.StyleContext;
import com.torvotor.client.HueTextureMode;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TorvoTorParticles {

    /**
     * The class only holds static registrations and hue helpers, so it is never instantiated.
     */
    private TorvoTorParticles() {}

    /**
     * Ten-degree steps around the hue circle give 360 / 10 = 36 buckets, which bucketFor numbers 1
     * to 36.
     */
    public static final int HUE_BUCKETS = 36;
    /**
     * Adds one slot for bucket 0, which bucketFor returns for a NaN hue and hueForBucket maps back
     * to NaN. An array sized by SLOTS can be indexed by any bucket from 0 to 36.
     */
    public static final int SLOTS = HUE_BUCKETS + 1;

    /**
     * Every particle id below lives in the recolor_tablet namespace, for example
     * recolor_tablet:recolorable_acid. The entries reach the game registry only after register
     * attaches this register to the mod bus.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "recolor_tablet");

    /**
     * Passing false leaves the particle engine's usual spawn limiter in effect. The codec pair is
     * the fixed set of constants on the options class.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableAcidOptions>> RECOLORABLE_ACID =
            PARTICLE_TYPES.register("recolorable_acid", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableAcidOptions> codec() {
                    return RecolorableAcidOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableAcidOptions> streamCodec() {
                    return RecolorableAcidOptions.STREAM_CODEC;
                }
            });

    /**
     * Follows the same pattern as the acid entry, with a fixed codec pair taken from the options
     * class, so this type needs no per-type binding.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableUnstableEnderOptions>>
            RECOLORABLE_UNSTABLE_ENDER =
            PARTICLE_TYPES.register("recolorable_unstable_ender", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableUnstableEnderOptions> codec() {
                    return RecolorableUnstableEnderOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableUnstableEnderOptions> streamCodec() {
                    return RecolorableUnstableEnderOptions.STREAM_CODEC;
                }
            });

    /**
     * The anonymous subclass exists only to supply codec and streamCodec, which ParticleType
     * leaves abstract.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableSiphonOptions>> RECOLORABLE_SIPHON =
            PARTICLE_TYPES.register("recolorable_siphon", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableSiphonOptions> codec() {
                    return RecolorableSiphonOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableSiphonOptions> streamCodec() {
                    return RecolorableSiphonOptions.STREAM_CODEC;
                }
            });

    /**
     * The portal frame options own the wire format of this type, so changing the fields they
     * encode changes what this id sends.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorablePortalFrameOptions>> RECOLORABLE_PORTAL_FRAME =
            PARTICLE_TYPES.register("recolorable_portal_frame", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorablePortalFrameOptions> codec() {
                    return RecolorablePortalFrameOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorablePortalFrameOptions> streamCodec() {
                    return RecolorablePortalFrameOptions.STREAM_CODEC;
                }
            });

    /**
     * Uses fixed codecs. The supplier runs once, when the deferred register fills the particle
     * registry.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableDragonBreathOptions>> RECOLORABLE_DRAGON_BREATH =
            PARTICLE_TYPES.register("recolorable_dragon_breath", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableDragonBreathOptions> codec() {
                    return RecolorableDragonBreathOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableDragonBreathOptions> streamCodec() {
                    return RecolorableDragonBreathOptions.STREAM_CODEC;
                }
            });

    /**
     * This holder and RECOLORABLE_REVERSE_PORTAL are separate ids, each with its own options
     * class.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorablePortalOptions>>
            RECOLORABLE_PORTAL = PARTICLE_TYPES.register("recolorable_portal", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorablePortalOptions> codec() {
                    return RecolorablePortalOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorablePortalOptions> streamCodec() {
                    return RecolorablePortalOptions.STREAM_CODEC;
                }
            });

    /**
     * Each static field initializer runs from top to bottom, so the entries are added to the
     * register in the order they are declared.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableObsidianTearOptions>> RECOLORABLE_OBSIDIAN_TEAR =
            PARTICLE_TYPES.register("recolorable_obsidian_tear", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableObsidianTearOptions> codec() {
                    return RecolorableObsidianTearOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableObsidianTearOptions> streamCodec() {
                    return RecolorableObsidianTearOptions.STREAM_CODEC;
                }
            });

    // Hue-keyed particles. The holder supplies the concrete particle type to the options'
    // codecFor/streamCodecFor.
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_EMBERS = registerHue("recolorable_embers");
    /**
     * Each registerHue call creates a distinct type object that shares HueParticleOptions. The
     * type decides which client provider handles the particle, while the hue travels inside the
     * options.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FIRE = registerHue("recolorable_fire");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FIRE_EMITTER = registerHue("recolorable_fire_emitter");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SNOWFLAKE = registerHue("recolorable_snowflake");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_LAVA = registerHue("recolorable_lava");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FLAME = registerHue("recolorable_flame");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FIREFLY = registerHue("recolorable_firefly");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_ELECTRICITY = registerHue("recolorable_electricity");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_BLOOD = registerHue("recolorable_blood");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_BLOOD_GROUND = registerHue("recolorable_blood_ground");
    /**
     * Unlike recolorable_acid, which carries an RGB color, the acid bubble is hue-keyed, so the
     * two use different options classes and providers.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_ACID_BUBBLE = registerHue("recolorable_acid_bubble");
    /**
     * Goes through registerEnderSlash so the slash options' codecs are bound to this type, the
     * same way as the hue entries but with their own options class.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableEnderSlashOptions>>
            RECOLORABLE_ENDER_SLASH = registerEnderSlash("recolorable_ender_slash");
    /**
     * Has its own options class and its own self-binding helper.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableFlameStrikeOptions>>
            RECOLORABLE_FLAME_STRIKE = registerFlameStrike("recolorable_flame_strike");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FIERY_SMOKE = registerHue("recolorable_fiery_smoke");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SONIC_BOOM = registerHue("recolorable_sonic_boom");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_WISP = registerHue("recolorable_wisp");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_CLEANSE = registerHue("recolorable_cleanse");

    /**
     * Each path must be unique within PARTICLE_TYPES: registering the same path twice throws while
     * this class initializes.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_STAR = registerHue("recolorable_hns_star");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_STAR_IMPACT = registerHue("recolorable_hns_star_impact");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_COSMIC_EMBER = registerHue("recolorable_hns_cosmic_ember");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_ENDER_EMBER = registerHue("recolorable_hns_ender_ember");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_ENDER_EXPLOSION = registerHue("recolorable_hns_ender_explosion");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_ELDRITCH_SOUL = registerHue("recolorable_hns_eldritch_soul");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_BLADE = registerHue("recolorable_hns_blade");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_ROD_OF_DISCORD = registerHue("recolorable_hns_rod_of_discord");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_LEAF = registerHue("recolorable_hns_leaf");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_SOUL_FIRE = registerHue("recolorable_hns_soul_fire");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_HNS_NIGHTS_EDGE = registerHue("recolorable_hns_nights_edge");
    /**
     * Five slash types share RecolorableHnsSlashOptions. registerHnsSlash binds each one's codecs
     * to its own type object, so the same options class can decode as any of the five.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>>
            RECOLORABLE_HNS_SOUL_FLAME_STRIKE = registerHnsSlash("recolorable_hns_soul_flame_strike");
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>>
            RECOLORABLE_HNS_SCORCHING_SLASH = registerHnsSlash("recolorable_hns_scorching_slash");
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>>
            RECOLORABLE_HNS_IONIC_SLASH = registerHnsSlash("recolorable_hns_ionic_slash");
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>>
            RECOLORABLE_HNS_NIGHTS_EDGE_STRIKE = registerHnsSlash("recolorable_hns_nights_edge_strike");
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>>
            RECOLORABLE_HNS_NATURE_SLASH = registerHnsSlash("recolorable_hns_nature_slash");

    // Hue-keyed stand-ins for the Traveloptics, Cataclysm, Alex's Caves and vanilla particles that
    // TravelopticsAqua.substitute recolors.
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_CLOUD = registerHue("recolorable_cloud");
    /**
     * The water, drop and splash types are separate ids even though they all use
     * HueParticleOptions; only the type decides how each one renders.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_WATER = registerHue("recolorable_water");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_WATER_DROP = registerHue("recolorable_water_drop");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SPLASH = registerHue("recolorable_splash");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FOAM = registerHue("recolorable_foam");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_TEPHRA_SMALL = registerHue("recolorable_tephra_small");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_TEPHRA = registerHue("recolorable_tephra");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_TEPHRA_FLAME = registerHue("recolorable_tephra_flame");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_MUSHROOM_CLOUD = registerHue("recolorable_mushroom_cloud");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_BIG_SPLASH = registerHue("recolorable_big_splash");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_RAIN_CLOUD = registerHue("recolorable_rain_cloud");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SOUL = registerHue("recolorable_soul");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SCULK_SOUL = registerHue("recolorable_sculk_soul");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_TRAP_FLAME = registerHue("recolorable_trap_flame");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_PHANTOM_WING_FLAME = registerHue("recolorable_phantom_wing_flame");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_CURSED_BLAST = registerHue("recolorable_cursed_blast");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_CURSED_FLAME_SMALL = registerHue("recolorable_cursed_flame_small");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_CURSED_FLAME = registerHue("recolorable_cursed_flame");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FLARE_EXPLODE = registerHue("recolorable_flare_explode");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_IGNIS_EXPLODE = registerHue("recolorable_ignis_explode");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_SHOCK_WAVE = registerHue("recolorable_shock_wave");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_WATCHER = registerHue("recolorable_watcher");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_FLAME_JET = registerHue("recolorable_flame_jet");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_RED_STAR_OUTWARD = registerHue("recolorable_red_star_outward");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_RED_STAR_INWARD = registerHue("recolorable_red_star_inward");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_PURPLE_STAR_OUTWARD = registerHue("recolorable_purple_star_outward");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_PURPLE_STAR_INWARD = registerHue("recolorable_purple_star_inward");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_ABYSS_SPIKE = registerHue("recolorable_abyss_spike");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_MAGNET_LIGHTNING = registerHue("recolorable_magnet_lightning");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_AMBER_EXPLOSION = registerHue("recolorable_amber_explosion");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_EM_PULSE = registerHue("recolorable_em_pulse");
    public static final DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>>
            RECOLORABLE_DESERT_GLYPH = registerHue("recolorable_desert_glyph");

    /**
     * Returns to the fixed-codec pattern, unlike the hue-keyed entries around it.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorableReversePortalOptions>>
            RECOLORABLE_REVERSE_PORTAL = PARTICLE_TYPES.register("recolorable_reverse_portal", () -> new ParticleType<>(false) {
                @Override
                public MapCodec<RecolorableReversePortalOptions> codec() {
                    return RecolorableReversePortalOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableReversePortalOptions> streamCodec() {
                    return RecolorableReversePortalOptions.STREAM_CODEC;
                }
            });

    // Iron's Spells spark line: carries a destination and a tint.
    public static final DeferredHolder<ParticleType<?>, ParticleType<RecolorZapOptions>> RECOLOR_ZAP =
            PARTICLE_TYPES.register("recolor_zap", () -> new ParticleType<RecolorZapOptions>(false) {
                @Override
                public MapCodec<RecolorZapOptions> codec() {
                    // RecolorZapOptions narrows the destination to floats in both codecs, so a
                    // zap's end point arrives slightly rounded when it is far from the origin.
                    return RecolorZapOptions.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorZapOptions> streamCodec() {
                    return RecolorZapOptions.STREAM_CODEC;
                }
            });

    /**
     * Registers a hue-carrying particle type whose codecs are bound to the type itself.
     *
     * @param path the registry path of the particle type
     */
    private static DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>> registerHue(String path) {
        // Registers a supplier, so the type object is built only when the deferred register fills
        // the registry, not when this method runs.
        return PARTICLE_TYPES.register(path, () -> {
            // A one-element array acts as a mutable slot that the overrides below can capture.
            // They read holder[0] at call time, by which point it holds the finished instance. The
            // array is created raw, so this assignment is unchecked.
            final ParticleType<HueParticleOptions>[] holder = new ParticleType[1];
            holder[0] = new ParticleType<HueParticleOptions>(false) {
                @Override
                public MapCodec<HueParticleOptions> codec() {
                    // Passing the type in lets one options class serve many registrations, because
                    // the codec built here is tied to this particular hue type.
                    return HueParticleOptions.codecFor(holder[0]);
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, HueParticleOptions> streamCodec() {
                    return HueParticleOptions.streamCodecFor(holder[0]);
                }
            };
            // Returns the same object the overrides refer to, so the registered type and the type
            // bound into its codecs are identical.
            return holder[0];
        });
    }

    /**
     * Uses the same self-binding pattern as registerHue, for the ender slash options class. It is
     * called only for RECOLORABLE_ENDER_SLASH.
     */
    private static DeferredHolder<ParticleType<?>, ParticleType<RecolorableEnderSlashOptions>> registerEnderSlash(String path) {
        return PARTICLE_TYPES.register(path, () -> {
            final ParticleType<RecolorableEnderSlashOptions>[] holder = new ParticleType[1];
            holder[0] = new ParticleType<RecolorableEnderSlashOptions>(false) {
                @Override
                public MapCodec<RecolorableEnderSlashOptions> codec() {
                    return RecolorableEnderSlashOptions.codecFor(holder[0]);
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableEnderSlashOptions> streamCodec() {
                    return RecolorableEnderSlashOptions.streamCodecFor(holder[0]);
                }
            };
            return holder[0];
        });
    }

    /**
     * Uses the same self-binding pattern, for the flame strike options. It is called only for
     * RECOLORABLE_FLAME_STRIKE.
     */
    private static DeferredHolder<ParticleType<?>, ParticleType<RecolorableFlameStrikeOptions>> registerFlameStrike(String path) {
        return PARTICLE_TYPES.register(path, () -> {
            final ParticleType<RecolorableFlameStrikeOptions>[] holder = new ParticleType[1];
            holder[0] = new ParticleType<RecolorableFlameStrikeOptions>(false) {
                @Override
                public MapCodec<RecolorableFlameStrikeOptions> codec() {
                    return RecolorableFlameStrikeOptions.codecFor(holder[0]);
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableFlameStrikeOptions> streamCodec() {
                    return RecolorableFlameStrikeOptions.streamCodecFor(holder[0]);
                }
            };
            return holder[0];
        });
    }

    /**
     * Uses the same self-binding pattern, once for each of the five slash types that share
     * RecolorableHnsSlashOptions.
     */
    private static DeferredHolder<ParticleType<?>, ParticleType<RecolorableHnsSlashOptions>> registerHnsSlash(String path) {
        return PARTICLE_TYPES.register(path, () -> {
            final ParticleType<RecolorableHnsSlashOptions>[] holder = new ParticleType[1];
            holder[0] = new ParticleType<RecolorableHnsSlashOptions>(false) {
                @Override
                public MapCodec<RecolorableHnsSlashOptions> codec() {
                    return RecolorableHnsSlashOptions.codecFor(holder[0]);
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, RecolorableHnsSlashOptions> streamCodec() {
                    return RecolorableHnsSlashOptions.streamCodecFor(holder[0]);
                }
            };
            return holder[0];
        });
    }

    /**
     * Convenience emitter: the recolorable particle of {@code type} at chosen hue {@code h}, using the
     * current {@code StyleContext} texture mode with {@code RAMP} as the default.
     */
    public static HueParticleOptions options(DeferredHolder<ParticleType<?>, ParticleType<HueParticleOptions>> type, float h) {
        // Reads type.get() and StyleContext when called, so this must run after registration. The
        // mode is stored as its enum ordinal in a byte, so reordering the HueTextureMode constants
        // changes what already-encoded values mean.
        return new HueParticleOptions(type.get(), h, (byte) StyleContext.get(HueTextureMode.RAMP).ordinal());
    }

    // ---- 37-slot bucketization -------

    /**
     * Bucket for a chosen hue: the nearest ten-degree step, {@code 1..HUE_BUCKETS-1}, with red
     * (0/360) mapped to {@link #HUE_BUCKETS}. NaN gives bucket 0.
     */
    public static int bucketFor(float chosenHue) {
        // Catches NaN before normalizing and returns bucket 0, the slot that no real hue reaches.
        if (Float.isNaN(chosenHue)) {
            return 0;
        }
        float h = HueColor.normalize(chosenHue);
        // Rounds to the nearest ten degrees, and Math.round rounds halves up. So 14.9 gives 1, 15
        // gives 2, and 355 gives 36, which the next steps fold to red.
        int steps = Math.round(h / 10f);
        // Folds step 36, a hue at or just below 360 after rounding, onto 0, so that 360 and 0 land
        // together.
        int bucket = steps % HUE_BUCKETS;
        // Java's % keeps the sign of the dividend, so a negative step count would give a negative
        // remainder. Adding 36 maps, for example, -1 to 35.
        if (bucket < 0) {
            bucket += HUE_BUCKETS;
        }
        // Reports red as 36 rather than 0, leaving 0 free for NaN. For example, a normalized 4.9
        // rounds to step 0 and so returns 36.
        if (bucket == 0) {
            return HUE_BUCKETS;
        }
        return bucket;
    }

    /**
     * The hue a bucket stands for, the inverse of {@link #bucketFor}: bucket N is N * 10 degrees,
     * with bucket 36 being red (0). Bucket 0 and buckets out of range give NaN.
     */
    public static float hueForBucket(int bucket) {
        // Returns NaN for 0 and for anything outside 1 to 36, so callers must test with
        // Float.isNaN rather than compare the result.
        if (bucket <= 0 || bucket > HUE_BUCKETS) {
            return Float.NaN;
        }
        // Bucket 36 folds to 0 degrees, and every other bucket is a plain multiple of ten, for
        // example bucket 9 gives 90.
        return (bucket % HUE_BUCKETS) * 10f;
    }

    /**
     * Attaches the deferred register to the mod event bus. Call it during mod construction, before
     * any holder here is read, because reading an unbound holder fails.
     */
    public static void register(IEventBus modEventBus) {
        PARTICLE_TYPES.register(modEventBus);
    }
}
