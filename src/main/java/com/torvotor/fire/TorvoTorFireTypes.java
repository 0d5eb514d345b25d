package com.torvotor.fire;

import com.torvotor.CasterRecolor;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers one fire and one soul-fire {@link RecolorFireBlock} per bucket under the
 * {@code recolor_tablet} namespace and provides {@link #applyCasterFireType}, which stamps a burning
 * mob with the fire bucket matching the caster, using the same caster hue resolver
 * ({@link CasterRecolor} + {@link TorvoTorParticles#bucketFor}) as the particle layer.
 */
public final class TorvoTorFireTypes {

    /**
     * Valid bucket indices run 0 to 36; both block arrays and the registered names use this range.
     */
    public static final int BUCKETS = 37;

    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "recolor_tablet");

    /**
     * Generic arrays can't be created directly, so a raw array is cast; every slot is filled by
     * register before any get call.
     */
    @SuppressWarnings("unchecked")
    private static final DeferredHolder<Block, RecolorFireBlock>[] SOURCE_BLOCKS =
            new DeferredHolder[BUCKETS];

    @SuppressWarnings("unchecked")
    private static final DeferredHolder<Block, RecolorFireBlock>[] SOUL_SOURCE_BLOCKS =
            new DeferredHolder[BUCKETS];

    private TorvoTorFireTypes() {
    }

    /** Registers a fire and a soul-fire block for every bucket, then attaches the register to the bus. */
    public static void register(IEventBus modEventBus) {
        for (int bucket = 0; bucket < BUCKETS; bucket++) {
            // Capture by value: the register suppliers resolve lazily, after this loop.
            String fireBucket = "firebucket_" + bucket;
            // Registers names such as firebucket_5_fire; each block keeps its own bucket id so the
            // stored fire type can be read back from the block.
            SOURCE_BLOCKS[bucket] = BLOCKS.register(fireBucket + "_fire",
                    () -> new RecolorFireBlock(fireProperties(), fireBucket));

            String soulBucket = "soulfirebucket_" + bucket;
            SOUL_SOURCE_BLOCKS[bucket] = BLOCKS.register(soulBucket + "_fire",
                    () -> new RecolorFireBlock(fireProperties(), soulBucket));
        }
        // The register must be attached after every entry is added, since registration runs later
        // on the mod bus.
        BLOCKS.register(modEventBus);
    }

    /** Fire-like block properties: replaceable, no collision, instant break, full light. */
    private static BlockBehaviour.Properties fireProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.FIRE)
                .replaceable()
                .noCollission()
                .instabreak()
                .sound(SoundType.WOOL)
                .pushReaction(PushReaction.DESTROY)
                .lightLevel(state -> 15);
    }

    /** The fire block for a bucket. */
    public static Block sourceBlock(int bucket) {
        // Throws for a bucket outside 0 to 36, and fails if called before block registration has
        // completed.
        return SOURCE_BLOCKS[bucket].get();
    }

    /** The soul-fire block for a bucket. */
    public static Block soulSourceBlock(int bucket) {
        return SOUL_SOURCE_BLOCKS[bucket].get();
    }

    /**
     * Set the burning mob's fire type to the caster's nearest bucket. The chosen hue is resolved by
     * {@link CasterRecolor} and snapped to a bucket via {@link TorvoTorParticles#bucketFor}.
     * Bucket 0 leaves the mob's fire type untouched.
     */
    public static void applyCasterFireType(LivingEntity target, LivingEntity caster) {
        // A NaN chosen hue passes straight through to bucketFor, so whatever bucket it gives for
        // NaN decides the result.
        int bucket = TorvoTorParticles.bucketFor(CasterRecolor.chosenHue(caster, RecolorSchool.FIRE));
        if (bucket == 0) {
            // Returning here keeps any fire type the mob already has, so a default-hued caster
            // never clears a recolor stamped by someone else.
            return; // default → native; never overwrite with bucket 0.
        }
        ((FireBucketHolder) target).setFireBucket("firebucket_" + bucket);
    }

    /** Hue shift from the fire school's default hue to soul fire's blue (199°). */
    private static final float SOUL_FIRE_HUE_OFFSET =
            HueColor.normalize(199f - RecolorSchool.FIRE.defaultHue());

    /** The soul-fire hue for a chosen fire hue; NaN (no chosen hue) stays NaN. */
    public static float soulTargetHue(float chosenFireHue) {
        if (Float.isNaN(chosenFireHue)) {
            return Float.NaN;
        }
        // Keeps the relative shift: a chosen hue equal to the fire default maps to 199°, and other
        // hues move by the same offset, wrapped by normalize.
        return HueColor.normalize(chosenFireHue + SOUL_FIRE_HUE_OFFSET);
    }

    /**
     * Stamp a burning mob with the soul-fire bucket matching the caster's shifted fire hue.
     * Bucket 0 leaves the mob's fire type untouched.
     */
    public static void applyCasterSoulFireType(LivingEntity target, LivingEntity caster) {
        // The hue is shifted before snapping, so soul fire picks its bucket from the shifted hue
        // rather than from the fire bucket.
        int bucket = TorvoTorParticles.bucketFor(
                soulTargetHue(CasterRecolor.chosenHue(caster, RecolorSchool.FIRE)));
        if (bucket == 0) {
            return;
        }
        ((FireBucketHolder) target).setFireBucket("soulfirebucket_" + bucket);
    }
}
