/*
 * Creates, for each palette bucket 1 to 36, a fluid type, a source fluid, a flowing fluid and a
 * liquid block. Each one goes into its own deferred register, and its holder is kept in an array
 * indexed by bucket number. The suppliers refer to each other's holders, and they are resolved
 * only when the registers fire, after the loop has filled every array slot. register must run on
 * the mod event bus before any accessor is used, because until then the arrays hold nulls. The
 * texture pairs stored during register are later wrapped by clientExtensions for client setup.
 */
package com.torvotor.fluid;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the lava-like fluid types, fluids and liquid blocks of the
 * palette buckets 1 to 36, each with its own still and flowing textures.
 */
public final class TorvoTorFluids {

    /** Size of the per-bucket arrays; index 0 is unused. */
    public static final int BUCKETS = 37;

    /**
     * All three registers use the same namespace, so every entry is named
     * recolor_tablet:lavabucket_N plus a suffix.
     */
    private static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "recolor_tablet");
    private static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "recolor_tablet");
    private static final DeferredRegister<net.minecraft.world.level.block.Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "recolor_tablet");

    /**
     * Index 0 of each array is never filled, so bucket 0 has no entries.
     */
    private static final DeferredHolder<FluidType, FluidType>[] FLUID_TYPE = new DeferredHolder[BUCKETS];
    private static final DeferredHolder<Fluid, RecolorLavaFluid.Source>[] SOURCE = new DeferredHolder[BUCKETS];
    private static final DeferredHolder<Fluid, RecolorLavaFluid.Flowing>[] FLOWING = new DeferredHolder[BUCKETS];
    private static final DeferredHolder<Block, LiquidBlock>[] BLOCK = new DeferredHolder[BUCKETS];
    private static final ResourceLocation[][] CLIENT_TEXTURES = new ResourceLocation[BUCKETS][];

    private TorvoTorFluids() {
    }

    @SuppressWarnings("unchecked")
    public static void register(IEventBus modEventBus) {
        for (int i = 1; i < BUCKETS; i++) {
            // A final copy of the loop index, captured by the supplier lambdas below.
            final int bucket = i;
            String bucketId = "lavabucket_" + bucket;
            // For bucket 5, this gives recolor_tablet:block/lavabucket_5_lava_still and
            // recolor_tablet:block/lavabucket_5_lava_flow.
            final ResourceLocation stillTex = ResourceLocation.fromNamespaceAndPath("recolor_tablet",
                    "block/" + bucketId + "_lava_still");
            final ResourceLocation flowTex = ResourceLocation.fromNamespaceAndPath("recolor_tablet",
                    "block/" + bucketId + "_lava_flow");

            FLUID_TYPE[bucket] = FLUID_TYPES.register(bucketId, () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.recolor_tablet." + bucketId)
                    // Lava-like fluid type properties.
                    .canConvertToSource(false)
                    .canExtinguish(false)
                    .canHydrate(false)
                    .canSwim(false)
                    .canDrown(false)
                    .supportsBoating(false)
                    .lightLevel(15)
                    .density(3000)
                    .temperature(1300)
                    .viscosity(6000)
                    .rarity(Rarity.COMMON)));
            // NeoForge 21.1 takes a fluid type's client textures from RegisterClientExtensionsEvent
            // (see TorvoTorBlockClientSetup).
            CLIENT_TEXTURES[bucket] = new ResourceLocation[]{stillTex, flowTex};

            // The properties read FLOWING and BLOCK slots that are assigned later in this same
            // iteration; this works because the supplier runs only at registration time. Both
            // fluids name the vanilla lava bucket as their bucket item.
            SOURCE[bucket] = FLUIDS.register(bucketId + "_source",
                    () -> new RecolorLavaFluid.Source(new BaseFlowingFluid.Properties(
                            FLUID_TYPE[bucket], SOURCE[bucket], FLOWING[bucket])
                            .block(BLOCK[bucket])
                            .bucket(() -> Items.LAVA_BUCKET)
                            .slopeFindDistance(2)
                            .levelDecreasePerBlock(2)
                            .explosionResistance(100F)
                            .tickRate(30), bucket));
            FLOWING[bucket] = FLUIDS.register(bucketId + "_flowing",
                    () -> new RecolorLavaFluid.Flowing(new BaseFlowingFluid.Properties(
                            FLUID_TYPE[bucket], SOURCE[bucket], FLOWING[bucket])
                            .block(BLOCK[bucket])
                            .bucket(() -> Items.LAVA_BUCKET)
                            .slopeFindDistance(2)
                            .levelDecreasePerBlock(2)
                            .explosionResistance(100F)
                            .tickRate(30), bucket));
            // The block resolves its source fluid from the holder only when its supplier runs
            // during registration.
            BLOCK[bucket] = BLOCKS.register(bucketId, () -> new LiquidBlock(SOURCE[bucket].get(), BlockBehaviour.Properties
                    .of()
                    .mapColor(MapColor.FIRE)
                    .replaceable()
                    .noCollission()
                    .randomTicks()
                    .strength(100F)
                    .lightLevel(state -> 15)
                    .pushReaction(PushReaction.DESTROY)
                    .noLootTable()
                    .liquid()
                    .sound(SoundType.EMPTY)));
        }
        // Attaching the registers to the mod bus is what makes the suppliers above run; without
        // these calls no holder ever resolves.
        FLUID_TYPES.register(modEventBus);
        FLUIDS.register(modEventBus);
        BLOCKS.register(modEventBus);
    }

    /**
     * Valid buckets are 1 to 36; bucket 0 hits a null slot, and 37 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Fluid sourceFluid(int bucket) {
        return SOURCE[bucket].get();
    }

    public static Fluid flowingFluid(int bucket) {
        return FLOWING[bucket].get();
    }

    /**
     * Returns the bucket's single liquid block, which holds both its source and flowing states.
     */
    public static Block sourceBlock(int bucket) {
        return BLOCK[bucket].get();
    }

    public static FluidType fluidType(int bucket) {
        return FLUID_TYPE[bucket].get();
    }

    /** The client textures of a bucket's fluid type: still and flowing. */
    public static IClientFluidTypeExtensions clientExtensions(int bucket) {
        // Filled only by register, so calling this first fails on a null texture array.
        final ResourceLocation stillTex = CLIENT_TEXTURES[bucket][0];
        final ResourceLocation flowTex = CLIENT_TEXTURES[bucket][1];
        // The returned extension always reports the same two fixed textures, whatever fluid state
        // it is asked about.
        return new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return stillTex;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return flowTex;
            }
        };
    }
}
