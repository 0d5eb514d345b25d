/*
 * Links each entity spawned through this helper to the caster and recolor school behind it, and
 * turns that caster's chosen hue into recolored fire and particles. On the server, the spawnSynced
 * variants add the entity to the level, record a TrackedCaster in an access-ordered map capped at
 * 2048 entries, and send an EntityCasterSyncPacket so clients can resolve the same link. Hue
 * lookups (hueOf, clientHueOf, entityHueOf, stashedHue) return NaN when there is nothing to
 * recolor. substitute and its helpers use NaN as the signal to return the particle unchanged, so a
 * missing caster never alters visuals. Fire placement and ignition map the same hue to a fire
 * bucket, where bucket 0 means plain fire.
 */
package com.torvotor.traveloptics;

import com.gametechbc.traveloptics.init.TravelopticsParticles;
import com.gametechbc.traveloptics.particle.colorful_bubble.ColorfulBubbleParticleOptions;
import com.gametechbc.traveloptics.particle.glowing_enchantment.GlowingEnchantmentParticleOptions;
import com.gametechbc.traveloptics.particle.reverse_blastwave.ReverseBlastwaveParticleOptions;
import com.gametechbc.traveloptics.util.TravelopticsParticleHelper;
import com.github.L_Ender.cataclysm.client.particle.CircleLightningParticle;
import com.github.L_Ender.cataclysm.client.particle.LightningParticle;
import com.github.L_Ender.cataclysm.init.ModParticle;
import com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry;
import com.torvotor.CasterRecolor;
import com.torvotor.HueColor;
import com.torvotor.PlayerSummonRecolorState;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.client.RecolorClientSummonState;
import com.torvotor.fire.FireBucketHolder;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.network.EntityCasterSyncPacket;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableAcidOptions;
import com.torvotor.particle.RecolorablePortalOptions;
import com.torvotor.particle.RecolorableReversePortalOptions;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;
import io.redspace.ironsspellbooks.particle.ShockwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;

/**
 * Travel Optics integration: links spawned entities to their caster and school, and
 * substitutes Travel Optics, Cataclysm, Alex's Caves, Iron's Spellbooks and vanilla particles
 * with hue-recolored variants.
 */
public final class TravelopticsAqua {

    /**
     * Spawn-time caster/school record for an entity, keyed by the entity's UUID.
     */
    static final class TrackedCaster {
        /**
         * UUID of the effective caster, not the caster object itself; it is resolved again through
         * ServerLevel.getEntity on each read, so an unloaded or dead caster yields null or NaN
         * rather than a stale reference.
         */
        final UUID casterId;
        /**
         * Passed through as given by the spawn call; spawnSyncedChained copies it unchanged to
         * child entities.
         */
        final RecolorSchool school;
        /** Whether this entity came from a summon context. */
        final boolean fromSummon;

        /** Overload defaulting to a non-summon record. */
        TrackedCaster(UUID casterId, RecolorSchool school) {
            // Used where summon context does not apply; entityHueOf still treats the entity as a
            // summon if it implements IMagicSummon.
            this(casterId, school, false);
        }

        TrackedCaster(UUID casterId, RecolorSchool school, boolean fromSummon) {
            this.fromSummon = fromSummon;
            this.casterId = casterId;
            this.school = school;
        }
    }

    /** Access-ordered LRU of spawn records; the least recently used entries are evicted beyond 2048. */
    private static final Map<UUID, TrackedCaster> SPAWN_CASTERS =
        Collections.synchronizedMap(new LinkedHashMap<UUID, TrackedCaster>(256, 0.75f, true) {
            // With access order enabled, get() also counts as a use, so entities whose hue is
            // queried often stay in the map while idle ones age out.
            @Override
            protected boolean removeEldestEntry(Map.Entry<UUID, TrackedCaster> eldest) {
                // Checked after each insertion: the 2049th distinct entity evicts the entry
                // touched longest ago, keeping the map at 2048. Because get() reorders entries,
                // reads also change the map, which the synchronizedMap wrapper's lock covers.
                return size() > 2048;
            }
        });

    /** The caster last published by {@link #stashCaster}. */
    private static LivingEntity stashedCaster;

    /**
     * Base color for portal, reverse portal and unstable ender replacements; HueColor.replaceHue
     * swaps in the chosen hue.
     */
    public static final Vector3f ENDER_BASE = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Default bubble base, used for Travel Optics water bubbles and the vanilla BUBBLE and
     * BUBBLE_COLUMN_UP types.
     */
    public static final Vector3f WATER_BUBBLE_BASE = new Vector3f(0.341f, 0.675f, 0.867f);
    public static final Vector3f WATER_FOG_BASE = new Vector3f(0.2f, 0.592f, 0.82f);
    /**
     * Base for Travel Optics water sparks.
     */
    public static final Vector3f WATER_SPARKS_BASE = new Vector3f(0f, 0.259f, 0.416f);
    /**
     * Shared by the overflow-ocean bubble and spark replacements, so both come out in the same
     * shade.
     */
    public static final Vector3f OVERFLOW_DEEP_BASE = new Vector3f(0.24f, 0.35f, 0.42f);

    private TravelopticsAqua() {}

    /**
     * The caster's chosen Aqua hue, or {@link Float#NaN} when the caster is absent.
     *
     * @param caster the caster; may be {@code null}
     */
    public static float hueOf(LivingEntity caster) {
        // Aqua is the default school for callers that pass no school.
        return hueOf(caster, RecolorSchool.AQUA);
    }

    /**
     * The caster's chosen hue under {@code school}, or {@link Float#NaN} when the caster/school is
     * absent.
     */
    public static float hueOf(LivingEntity caster, RecolorSchool school) {
        // Returns NaN instead of throwing, so a caller can pass the result straight to substitute
        // and get the original particle back.
        if (caster == null || school == null) return Float.NaN;
        return CasterRecolor.chosenHue(caster, school);
    }

    /**
     * Client-side chosen hue of a tracked entity under the Aqua school fallback.
     */
    public static float clientHueOf(Entity entity) {
        return clientHueOf(entity, RecolorSchool.AQUA);
    }

    /**
     * Client-side hue of {@code entity}: the caster's chosen hue under the entity's own school
     * (via {@link EntityCasterRegistry#schoolOf}), falling back to {@code fallbackSchool} when the
     * entity has no school link. The caster is resolved from {@link EntityCasterRegistry#get(UUID)}.
     *
     * <p>Summons recolor only when {@link RecolorClientSummonState#enabled} allows it for their caster.
     */
    public static float clientHueOf(Entity entity, RecolorSchool fallbackSchool) {
        if (entity == null) return Float.NaN;
        // The caster id is looked up first because both the summon check and the hue lookup are
        // keyed by caster; it may be null when the entity was never synced.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        // Only IMagicSummon entities are gated; other entities recolor whenever their caster has a
        // chosen hue.
        if (entity instanceof IMagicSummon && !RecolorClientSummonState.enabled(casterId)) {
            return Float.NaN;
        }
        // A school synced with the entity wins; the fallback applies only when the registry has
        // none, for example an Aqua fallback for an entity synced under another school still uses
        // that other school.
        RecolorSchool school = EntityCasterRegistry.schoolOf(entity.getUUID());
        return RecolorClientState.chosenHue(casterId,
            school != null ? school : fallbackSchool);
    }

    // ── Caster stash ───────────────────────────────────────────────────────────────────────────

    /**
     * Publish the effective caster of {@code caster} (server side only) for later hue reads.
     */
    public static void stashCaster(LivingEntity caster) {
        // Client-side calls are ignored, so the stash only ever holds a server-resolved caster.
        // Nothing in this class resets it to null, so it keeps the last published caster until the
        // next call.
        if (caster != null && !caster.level().isClientSide()) {
            stashedCaster = CasterRecolor.effectiveCaster(caster);
        }
    }

    /**
     * The chosen Aqua hue of the currently-stashed caster, or NaN.
     */
    public static float stashedHue() {
        // Reads the stash under the Aqua school; NaN when nothing has been stashed yet.
        return hueOf(stashedCaster);
    }

    public static float stashedHue(RecolorSchool school) {
        // Same stash read under an explicit school; NaN for a null school.
        return hueOf(stashedCaster, school);
    }

    public static LivingEntity stashedCasterOrNull() {
        // Returns the raw stashed caster, which may be null.
        return stashedCaster;
    }

    // ── Spawn tracking ─────────────────────────────────────────────────────────────────────────

    public static boolean spawnSynced(Level level, Entity entity, LivingEntity caster) {
        // Spawns under the Aqua school.
        return spawnSynced(level, entity, caster, RecolorSchool.AQUA);
    }

    /**
     * Adds {@code entity} to the level and, on the server, records its effective caster and school
     * and syncs the link to clients tracking the entity.
     */
    public static boolean spawnSynced(Level level, Entity entity, LivingEntity caster, RecolorSchool school) {
        // The entity is added before the link is recorded, and the link and packet go out whatever
        // addFreshEntity returned.
        boolean added = level.addFreshEntity(entity);
        // The caster is swapped for its effective caster, so the recorded UUID and the synced UUID
        // are always that effective caster's.
        caster = CasterRecolor.effectiveCaster(caster);
        if (caster != null && !level.isClientSide()) {
            // Summon status is taken from the spawned entity only; chained children inherit it
            // through spawnSyncedChained.
            boolean fromSummon = entity instanceof IMagicSummon;
            SPAWN_CASTERS.put(entity.getUUID(), new TrackedCaster(caster.getUUID(), school, fromSummon));
            // Sent to players tracking the new entity, plus the entity itself when it is a player.
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID(), school, fromSummon));
        }
        return added;
    }

    /**
     * Same as {@link #spawnSynced(Level, Entity, LivingEntity, RecolorSchool)} but syncs the link to
     * all players.
     */
    public static boolean spawnSyncedBroadcast(Level level, Entity entity, LivingEntity caster, RecolorSchool school) {
        // Same order as spawnSynced: add first, then record and sync.
        boolean added = level.addFreshEntity(entity);
        caster = CasterRecolor.effectiveCaster(caster);
        if (caster != null && !level.isClientSide()) {
            boolean fromSummon = entity instanceof IMagicSummon;
            SPAWN_CASTERS.put(entity.getUUID(), new TrackedCaster(caster.getUUID(), school, fromSummon));
            // Unlike spawnSynced, every connected player receives the link, not only those
            // tracking the entity.
            PacketDistributor.sendToAllPlayers(
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID(), school, fromSummon));
        }
        return added;
    }

    /**
     * Adds {@code entity} to the level and, on the server, copies the tracked caster of
     * {@code parent} onto it.
     */
    public static boolean spawnSyncedChained(Level level, Entity entity, Entity parent) {
        // Used for entities spawned by an already tracked entity; the caster stays whatever was
        // recorded for the parent, with no new effective-caster lookup.
        boolean added = level.addFreshEntity(entity);
        if (!level.isClientSide() && parent != null) {
            // An untracked or evicted parent leaves the child unlinked; nothing is recorded or
            // sent.
            TrackedCaster tracked = SPAWN_CASTERS.get(parent.getUUID());
            if (tracked != null) {
                // Summon context carries down: if the parent was spawned by a summon or is one
                // itself, the child is flagged too. Since the child gets its own entry,
                // grandchildren chain the same way.
                boolean fromSummon = tracked.fromSummon || parent instanceof IMagicSummon;
                TrackedCaster chained = new TrackedCaster(tracked.casterId, tracked.school, fromSummon);
                SPAWN_CASTERS.put(entity.getUUID(), chained);
                PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                    new EntityCasterSyncPacket(entity.getUUID(), tracked.casterId, tracked.school, fromSummon));
            }
        }
        return added;
    }

    /**
     * Package-private raw read of the map; it also counts as an access for LRU order.
     */
    static TrackedCaster trackedCaster(UUID entityId) {
        return SPAWN_CASTERS.get(entityId);
    }

    /** The server-side living caster recorded for {@code self}, or {@code null}. */
    public static LivingEntity trackedCasterEntity(Entity self) {
        // Only a ServerLevel can resolve UUIDs to entities, so this returns null on the client and
        // in any other level type.
        if (self != null && !self.level().isClientSide() && self.level() instanceof ServerLevel serverLevel) {
            TrackedCaster tracked = SPAWN_CASTERS.get(self.getUUID());
            if (tracked == null) return null;
            // The caster is looked up in self's own level, so a caster in another dimension, or
            // one that is no longer living or loaded, gives null.
            return serverLevel.getEntity(tracked.casterId) instanceof LivingEntity living ? living : null;
        }
        return null;
    }

    /** The server-side school recorded for {@code self}, or {@code null}. */
    public static RecolorSchool trackedSchoolOf(Entity self) {
        // Server-only read; on the client the school lives in EntityCasterRegistry instead.
        if (self != null && !self.level().isClientSide()) {
            TrackedCaster tracked = SPAWN_CASTERS.get(self.getUUID());
            return tracked != null ? tracked.school : null;
        }
        return null;
    }

    /**
     * Hue of {@code self} on either side: client-side via {@link #clientHueOf(Entity)}, server-side
     * via the tracked caster. Summon-context entities of a player caster stay NaN unless the player
     * enabled summon recoloring.
     */
    public static float entityHueOf(Entity self) {
        // A null entity gives NaN, which downstream means no recolor and bucket lookups for an
        // uncolored hue.
        if (self == null) return Float.NaN;
        if (self.level().isClientSide()) {
            // The client path uses clientHueOf with the Aqua fallback; the map is never read on
            // the client.
            return clientHueOf(self);
        }
        // The server path needs a record from one of the spawn methods; untracked or evicted
        // entities give NaN.
        TrackedCaster tracked = SPAWN_CASTERS.get(self.getUUID());
        if (tracked != null && self.level() instanceof ServerLevel serverLevel) {
            Entity caster = serverLevel.getEntity(tracked.casterId);
            if (caster instanceof LivingEntity livingCaster) {
                // Either the recorded flag or the entity's own type marks summon context, matching
                // how spawnSyncedChained propagates the flag.
                boolean summonContext = tracked.fromSummon || self instanceof IMagicSummon;
                // The opt-out applies only when the caster is a Player; summons of non-player
                // casters recolor without any check.
                if (summonContext && livingCaster instanceof Player player && !PlayerSummonRecolorState.enabled(player)) {
                    return Float.NaN;
                }
                // Uses the recorded school, not Aqua, so an entity spawned under another school
                // takes that school's hue.
                return hueOf(livingCaster, tracked.school);
            }
            // The caster UUID no longer resolves to a living entity in this level.
            return Float.NaN;
        }
        return Float.NaN;
    }

    // ── Fire ───────────────────────────────────────────────────────────────────────────────────

    /** The fire block state to place for {@code self}: a recolored fire when its hue maps to a bucket. */
    public static BlockState fireStateFor(Entity self, BlockGetter getter, BlockPos pos) {
        // The hue comes from entityHueOf, so client and server calls each use their own side's
        // link data.
        int bucket = TorvoTorParticles.bucketFor(entityHueOf(self));
        if (bucket == 0) {
            // Bucket 0 means no recolor, so vanilla decides the fire for this position.
            return BaseFireBlock.getState(getter, pos);
        }
        // Recolored fire always uses the bucket's default state, whatever block is below.
        return TorvoTorFireTypes.sourceBlock(bucket).defaultBlockState();
    }

    /** Sets {@code target} on fire and tags it with the fire bucket of {@code self}'s hue. */
    public static void igniteColored(Entity self, Entity target, int seconds) {
        // Ignition happens whatever the hue; the bucket only adds a tag.
        target.igniteForSeconds(seconds);
        int bucket = TorvoTorParticles.bucketFor(entityHueOf(self));
        // With bucket 0 no tag is written, so a tag from an earlier colored ignition stays on the
        // target.
        if (bucket != 0) {
            ((FireBucketHolder) target).setFireBucket("firebucket_" + bucket);
        }
    }

    // ── Particle substitution ──────────────────────────────────────────────────────────────────

    public static ParticleOptions bubbles(ParticleOptions original, float hueOrNaN) {
        // Each helper returns the original untouched for NaN, so call sites can pass any hue
        // without checking.
        if (Float.isNaN(hueOrNaN)) return original;
        // The arguments after the color are quad size 1, lifetime 15 and glow on, in the order
        // that substitute reads back from ColorfulBubbleParticleOptions.
        return new ColorfulBubbleParticleOptions(HueColor.replaceHue(WATER_BUBBLE_BASE, hueOrNaN), 1f, 15, true);
    }

    /**
     * Variant for callers that need a base other than WATER_BUBBLE_BASE, such as
     * OVERFLOW_DEEP_BASE.
     */
    public static ParticleOptions bubbles(ParticleOptions original, Vector3f base, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return new ColorfulBubbleParticleOptions(HueColor.replaceHue(base, hueOrNaN), 1f, 15, true);
    }

    /**
     * Recolors into a new fog particle with the given scale; the original's own scale is not read.
     */
    public static ParticleOptions fog(ParticleOptions original, Vector3f base, float scale, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return new FogParticleOptions(HueColor.replaceHue(base, hueOrNaN), scale);
    }

    /**
     * A new spark particle built only from the recolored base.
     */
    public static ParticleOptions sparks(ParticleOptions original, Vector3f base, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return new SparkParticleOptions(HueColor.replaceHue(base, hueOrNaN));
    }

    /**
     * Registered recolorable types take the hue directly through TorvoTorParticles.options instead
     * of a base color.
     */
    public static ParticleOptions water(ParticleOptions original, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return com.torvotor.particle.TorvoTorParticles.options(
            com.torvotor.particle.TorvoTorParticles.RECOLORABLE_WATER, hueOrNaN);
    }

    public static ParticleOptions waterDrop(ParticleOptions original, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return com.torvotor.particle.TorvoTorParticles.options(
            com.torvotor.particle.TorvoTorParticles.RECOLORABLE_WATER_DROP, hueOrNaN);
    }

    /**
     * Shared by vanilla CLOUD and POOF, Alex's Caves colored dust and snow dust, so all of them
     * render as the same recolorable cloud.
     */
    public static ParticleOptions cloud(ParticleOptions original, float hueOrNaN) {
        if (Float.isNaN(hueOrNaN)) return original;
        return com.torvotor.particle.TorvoTorParticles.options(
            com.torvotor.particle.TorvoTorParticles.RECOLORABLE_CLOUD, hueOrNaN);
    }

    /**
     * Like {@link #substitute}, but Cataclysm circle/orb lightning and blastwaves whose native hue is
     * warm (below 90° or from 300° on) receive the complement of the chosen hue.
     */
    public static ParticleOptions substituteDual(ParticleOptions original, float chosenHueOrNaN) {
        // A null particle or NaN hue passes straight through, just as in substitute.
        if (Float.isNaN(chosenHueOrNaN) || original == null) return original;
        Vector3f nativeColor = null;
        // The Cataclysm types are matched by the full class-name string, so a renamed class would
        // stop matching without any error.
        if (original.getClass().getName()
            .equals("com.github.L_Ender.cataclysm.client.particle.CircleLightningParticle$CircleData")) {
            CircleLightningParticle.CircleData circle = (CircleLightningParticle.CircleData) original;
            // Cataclysm stores channels as 0–255 values; dividing by 255 gives the 0–1 vector that
            // HueColor.hueOf reads, e.g. R=255, G=64, B=0 becomes (1.0, 0.25, 0.0).
            nativeColor = new Vector3f(circle.getR() / 255.0f, circle.getG() / 255.0f, circle.getB() / 255.0f);
        } else if (original.getClass().getName()
            .equals("com.github.L_Ender.cataclysm.client.particle.LightningParticle$OrbData")) {
            LightningParticle.OrbData orb = (LightningParticle.OrbData) original;
            nativeColor = new Vector3f(orb.getR() / 255.0f, orb.getG() / 255.0f, orb.getB() / 255.0f);
        } else if (original instanceof BlastwaveParticleOptions blastwave) {
            nativeColor = blastwave.getColor();
        } else if (original instanceof ReverseBlastwaveParticleOptions reverse) {
            nativeColor = reverse.getColor();
        }
        // Unchanged unless the native color is warm; other particle types keep the chosen hue as
        // it is.
        float effective = chosenHueOrNaN;
        if (nativeColor != null) {
            float nativeHue = HueColor.hueOf(nativeColor);
            // Warm means below 90 or at least 300, so 90 itself keeps the chosen hue and 300 is
            // complemented. A native hue of 0 (red) gets the complement of the chosen hue, while a
            // native hue of 200 keeps it.
            if (nativeHue < 90.0f || nativeHue >= 300.0f) {
                effective = HueColor.complementHue(chosenHueOrNaN);
            }
        }
        // The adjusted hue then goes through the normal substitution, which sends the Cataclysm
        // types to TravelopticsCataclysmParticles and blastwaves to their color-preserving
        // branches.
        return substitute(original, effective);
    }

    /**
     * The particle substitutions. Returns the hue-keyed replacement, or the original
     * {@code ParticleOptions} unchanged when {@code hueOrNaN} is NaN, {@code original} is null, or the
     * particle is not one we recolor.
     */
    public static ParticleOptions substitute(ParticleOptions original, float hueOrNaN) {
        // Branches run top to bottom and the first match wins, so an object that fits both an
        // identity check and a later type check is handled by the earlier one; reordering can
        // change results.
        if (Float.isNaN(hueOrNaN) || original == null) return original;
        // Identity checks against fixed option instances and registered types come first, giving
        // each a fixed base or a registered recolorable type.
        if (original == TravelopticsParticleHelper.WATER_BUBBLE) return bubbles(original, hueOrNaN);
        if (original == TravelopticsParticleHelper.OVERFLOW_OCEAN_WATER_BUBBLE) {
            return bubbles(original, OVERFLOW_DEEP_BASE, hueOrNaN);
        }
        if (original == TravelopticsParticleHelper.WATER) return water(original, hueOrNaN);
        if (original == TravelopticsParticleHelper.WATER_DROP) return waterDrop(original, hueOrNaN);
        if (original == TravelopticsParticleHelper.WATER_SPARKS) {
            return sparks(original, WATER_SPARKS_BASE, hueOrNaN);
        }
        if (original == TravelopticsParticleHelper.OVERFLOW_OCEAN_WATER_SPARKS) {
            return sparks(original, OVERFLOW_DEEP_BASE, hueOrNaN);
        }
        // Registry suppliers are read with get() on each call, so these checks run only once the
        // registries are filled.
        if (original == ModParticle.RAIN_CLOUD.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_RAIN_CLOUD, hueOrNaN);
        }
        // Vanilla CLOUD and POOF share the cloud replacement.
        if (original == ParticleTypes.CLOUD || original == ParticleTypes.POOF) {
            return cloud(original, hueOrNaN);
        }
        if (original == ParticleTypes.SPLASH) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SPLASH, hueOrNaN);
        }
        // Vanilla bubble columns reuse the Travel Optics bubble base.
        if (original == ParticleTypes.BUBBLE_COLUMN_UP) return bubbles(original, hueOrNaN);
        if (original == ACParticleRegistry.WATER_FOAM.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FOAM, hueOrNaN);
        }
        if (original == ACParticleRegistry.TEPHRA_SMALL.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_TEPHRA_SMALL, hueOrNaN);
        }
        if (original == ACParticleRegistry.TEPHRA.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_TEPHRA, hueOrNaN);
        }
        if (original == ACParticleRegistry.TEPHRA_FLAME.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_TEPHRA_FLAME, hueOrNaN);
        }
        if (original == ACParticleRegistry.MUSHROOM_CLOUD.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_MUSHROOM_CLOUD, hueOrNaN);
        }
        if (original == ACParticleRegistry.BIG_SPLASH.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BIG_SPLASH, hueOrNaN);
        }
        // Acid has its own inline base color instead of a named constant.
        if (original == ParticleHelper.ACID) {
            return new RecolorableAcidOptions(HueColor.replaceHue(new Vector3f(0.41f, 0.88f, 0.22f), hueOrNaN));
        }
        // Iron's acid bubble and, further down, Alex's Caves' ACID_BUBBLE both map to the same
        // recolorable acid bubble.
        if (original == ParticleHelper.ACID_BUBBLE) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ACID_BUBBLE, hueOrNaN);
        }
        if (original == ParticleHelper.ELECTRICITY) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hueOrNaN);
        }
        if (original == ParticleHelper.FIRE) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hueOrNaN);
        }
        if (original == ParticleHelper.EMBERS) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hueOrNaN);
        }
        if (original == ParticleHelper.BLOOD) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hueOrNaN);
        }
        // Unstable ender and both portal types share ENDER_BASE, so they stay the same shade for a
        // given hue.
        if (original == ParticleHelper.UNSTABLE_ENDER) {
            return new RecolorableUnstableEnderOptions(HueColor.replaceHue(ENDER_BASE, hueOrNaN));
        }
        if (original == ParticleTypes.FLAME) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLAME, hueOrNaN);
        }
        if (original == ParticleTypes.PORTAL) {
            return new RecolorablePortalOptions(HueColor.replaceHue(ENDER_BASE, hueOrNaN));
        }
        if (original == ParticleTypes.REVERSE_PORTAL) {
            return new RecolorableReversePortalOptions(HueColor.replaceHue(ENDER_BASE, hueOrNaN));
        }
        if (original == ParticleTypes.SOUL) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SOUL, hueOrNaN);
        }
        if (original == ParticleTypes.SCULK_SOUL) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SCULK_SOUL, hueOrNaN);
        }
        if (original == ParticleTypes.SONIC_BOOM) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SONIC_BOOM, hueOrNaN);
        }
        if (original == ModParticle.TRAP_FLAME.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_TRAP_FLAME, hueOrNaN);
        }
        if (original == ModParticle.PHANTOM_WING_FLAME.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_PHANTOM_WING_FLAME, hueOrNaN);
        }
        if (original == TravelopticsParticleHelper.CURSED_BLAST) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CURSED_BLAST, hueOrNaN);
        }
        if (original == ModParticle.SMALL_CURSED_FLAME.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CURSED_FLAME_SMALL, hueOrNaN);
        }
        if (original == ModParticle.CURSED_FLAME.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CURSED_FLAME, hueOrNaN);
        }
        // Both sizes of colored dust collapse into the one cloud replacement, so their size
        // difference is lost.
        if (original == ACParticleRegistry.COLORED_DUST.get()
            || original == ACParticleRegistry.SMALL_COLORED_DUST.get()) {
            return cloud(original, hueOrNaN);
        }
        // The conversion crucible explosion reuses the Cataclysm flare explosion type.
        if (original == ACParticleRegistry.CONVERSION_CRUCIBLE_EXPLOSION.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLARE_EXPLODE, hueOrNaN);
        }
        if (original == ParticleHelper.SNOWFLAKE) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hueOrNaN);
        }
        if (original == ParticleHelper.SNOW_DUST) return cloud(original, hueOrNaN);
        if (original == ModParticle.FLARE_EXPLODE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLARE_EXPLODE, hueOrNaN);
        }
        if (original == ModParticle.IGNIS_EXPLODE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_IGNIS_EXPLODE, hueOrNaN);
        }
        if (original == ModParticle.SHOCK_WAVE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SHOCK_WAVE, hueOrNaN);
        }
        if (original == ParticleTypes.BUBBLE) return bubbles(original, hueOrNaN);
        // Soul fire flame shares the vanilla flame replacement.
        if (original == ParticleTypes.SOUL_FIRE_FLAME) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLAME, hueOrNaN);
        }
        if (original == ACParticleRegistry.WATCHER_APPEARANCE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_WATCHER, hueOrNaN);
        }
        // Smoke and explosion parts of the mushroom cloud both become recolorable foam, while the
        // main mushroom cloud above has its own type.
        if (original == ACParticleRegistry.MUSHROOM_CLOUD_SMOKE.get()
            || original == ACParticleRegistry.MUSHROOM_CLOUD_EXPLOSION.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FOAM, hueOrNaN);
        }
        if (original == ParticleTypes.LAVA) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hueOrNaN);
        }
        if (original == ModParticle.FLAME_JET.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLAME_JET, hueOrNaN);
        }
        if (original == TravelopticsParticles.RED_STAR_OUTWARD_PARTICLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_RED_STAR_OUTWARD, hueOrNaN);
        }
        if (original == TravelopticsParticles.RED_STAR_INWARD_PARTICLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_RED_STAR_INWARD, hueOrNaN);
        }
        if (original == TravelopticsParticles.PURPLE_STAR_OUTWARD_PARTICLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_PURPLE_STAR_OUTWARD, hueOrNaN);
        }
        if (original == TravelopticsParticles.PURPLE_STAR_INWARD_PARTICLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_PURPLE_STAR_INWARD, hueOrNaN);
        }
        if (original == TravelopticsParticles.ABYSS_SPIKE_PARTICLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ABYSS_SPIKE, hueOrNaN);
        }
        // Exact class only; subclasses of ShockwaveParticleOptions fall through.
        if (original.getClass() == ShockwaveParticleOptions.class) {
            ShockwaveParticleOptions shockwave = (ShockwaveParticleOptions) original;
            // Rebuilt from the original's color, scale and fullbright flag, so only the hue
            // changes.
            return new ShockwaveParticleOptions(HueColor.replaceHue(shockwave.color(), hueOrNaN),
                shockwave.getScale(), shockwave.isFullbright());
        }
        // Any GlowingEnchantmentParticleOptions keeps its scale, fall-at-end flag and lifespan;
        // only the color's hue is replaced.
        if (original instanceof GlowingEnchantmentParticleOptions enchant) {
            return new GlowingEnchantmentParticleOptions(HueColor.replaceHue(enchant.getColor(), hueOrNaN),
                enchant.getScale(), enchant.shouldFallAtEnd(), enchant.getLifespan());
        }
        // Falling water reuses the water-drop replacement.
        if (original == ParticleTypes.FALLING_WATER) return waterDrop(original, hueOrNaN);
        // Cataclysm particle data types are matched by class name and recolored by TravelopticsCataclysmParticles.
        String className = original.getClass().getName();
        // Any of these nine class names is handed to TravelopticsCataclysmParticles.recolor.
        if (className.equals("com.github.L_Ender.cataclysm.client.particle.RingParticle$RingData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.CircleLightningParticle$CircleData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.StormParticle$OrbData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.RoarParticle$RoarData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.Not_Spin_TrailParticle$NSTData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.Custom_Poof_Particle$PoofData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.LightningParticle$OrbData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.LightTrailParticle$OrbData")
            || className.equals("com.github.L_Ender.cataclysm.client.particle.Lightning_Zap_Particle$ZapData")) {
            return TravelopticsCataclysmParticles.recolor(original, hueOrNaN);
        }
        // Type checks follow the identity checks: these keep the original's own color, size and
        // timing and replace only its hue, unlike the fixed-base branches above.
        if (original instanceof ColorfulBubbleParticleOptions colorful) {
            return new ColorfulBubbleParticleOptions(HueColor.replaceHue(colorful.getColor(), hueOrNaN),
                colorful.getQuadSize(), colorful.getLifetime(), colorful.shouldGlow());
        }
        // Blastwave and reverse blastwave keep their scale; substituteDual may have complemented
        // the hue before it arrives here.
        if (original instanceof BlastwaveParticleOptions blastwave) {
            return new BlastwaveParticleOptions(HueColor.replaceHue(blastwave.getColor(), hueOrNaN),
                blastwave.getScale());
        }
        if (original instanceof ReverseBlastwaveParticleOptions reverse) {
            return new ReverseBlastwaveParticleOptions(HueColor.replaceHue(reverse.getColor(), hueOrNaN),
                reverse.getScale());
        }
        // Two different Alex's Caves lightning types share one recolorable magnet-lightning type.
        if (original == ACParticleRegistry.MAGNET_LIGHTNING.get()
            || original == ACParticleRegistry.SCARLET_SHIELD_LIGHTNING.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_MAGNET_LIGHTNING, hueOrNaN);
        }
        if (original == ACParticleRegistry.AMBER_EXPLOSION.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_AMBER_EXPLOSION, hueOrNaN);
        }
        if (original == ACParticleRegistry.ACID_BUBBLE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ACID_BUBBLE, hueOrNaN);
        }
        if (original == ModParticle.EM_PULSE.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EM_PULSE, hueOrNaN);
        }
        if (original == ModParticle.DESERT_GLYPH.get()) {
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_DESERT_GLYPH, hueOrNaN);
        }
        // Fog and spark options keep their own colors, and fog keeps its scale; only the hue is
        // replaced.
        if (original instanceof FogParticleOptions fog) {
            return new FogParticleOptions(HueColor.replaceHue(fog.getColor(), hueOrNaN), fog.getScale());
        }
        if (original instanceof SparkParticleOptions spark) {
            return new SparkParticleOptions(HueColor.replaceHue(spark.getColor(), hueOrNaN));
        }
        // Anything unmatched is returned as the same object, so callers can compare by identity to
        // see whether a substitution happened.
        return original;
    }
}
