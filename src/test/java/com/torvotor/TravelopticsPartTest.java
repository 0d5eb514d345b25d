/*
 * Covers what the mod adds for its Traveloptics integration. That includes the recoloured primal
 * magma block and its block entity, a source and flowing lava fluid for each hue bucket, and
 * particles swapped for copies that take a hue. It also covers the JEI plugin that hides the
 * palette fluids, and a texture moved by the same hue shift as the worm texture it belongs with.
 * Each test calls TestHost.get() first so that the mod's registrations exist before the registry
 * lookups.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.block.RecolorPrimalMagmaBlock;
import com.torvotor.block.RecolorPrimalMagmaBlockEntity;
import com.torvotor.block.TorvoTorBlockEntities;
import com.torvotor.block.TorvoTorBlocks;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.compat.jei.TorvoTorJeiPlugin;
import com.torvotor.fluid.RecolorLavaFluid;
import com.torvotor.fluid.TorvoTorFluids;
import com.torvotor.particle.HueParticleOptions;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import host.Host;

import mezz.jei.api.JeiPlugin;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.library.ingredients.IngredientManager;
import mezz.jei.library.runtime.JeiRuntime;

import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.fluids.FluidStack;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J19: the recoloured primal magma, the palette lavas, the swapped-in particles, the JEI plugin and a shifted Traveloptics texture. */
class TravelopticsPartTest {

    @Test
    void recolouredMagmaBlockAndItsBlockEntityAreRegisteredAndKeepTheHue() {
        TestHost.get();
        RecolorPrimalMagmaBlock block = TorvoTorBlocks.RECOLOR_PRIMAL_MAGMA.get();
        assertSame(block, BuiltInRegistries.BLOCK.get(id("recolor_primal_magma")));
        assertSame(TorvoTorBlockEntities.PRIMAL_MAGMA.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("recolor_primal_magma")));

        // Placing the block makes its block entity, which saves and reloads the hue.
        BlockPos pos = new BlockPos(3, 64, 3);
        // Placing the block in the overworld creates its block entity at that position.
        TestHost.server().overworld().setBlockAndUpdate(pos, block.defaultBlockState());
        RecolorPrimalMagmaBlockEntity placed = assertInstanceOf(RecolorPrimalMagmaBlockEntity.class,
                TestHost.server().overworld().getBlockEntity(pos));
        // A new block entity has no hue yet, which is held as NaN.
        assertTrue(Float.isNaN(placed.getHue()));
        placed.setHue(120.0F);
        // The hue is written to NBT with an empty lookup provider and read back into a separately
        // built block entity, so it survives the round trip.
        CompoundTag saved = placed.saveWithoutMetadata(HolderLookup.Provider.EMPTY);
        RecolorPrimalMagmaBlockEntity loaded = new RecolorPrimalMagmaBlockEntity(pos, block.defaultBlockState());
        loaded.loadWithComponents(saved, HolderLookup.Provider.EMPTY);
        assertEquals(120.0F, loaded.getHue());
    }

    @Test
    void eachHueBucketHasItsLavaFluidAndBlock() {
        TestHost.get();
        // Bucket 12 has a source fluid and a flowing fluid, registered as lavabucket_12_source and
        // lavabucket_12_flowing.
        Fluid source = TorvoTorFluids.sourceFluid(12);
        assertSame(source, BuiltInRegistries.FLUID.get(id("lavabucket_12_source")));
        assertSame(TorvoTorFluids.flowingFluid(12), BuiltInRegistries.FLUID.get(id("lavabucket_12_flowing")));
        // The bucket's pop particle takes the bucket's hue: bucket 12 is 120 degrees and back.
        assertEquals(120.0F, TorvoTorParticles.hueForBucket(12));
        // Buckets here are 10 degrees apart: bucket 12 gives 120, and bucketFor maps 120 back to
        // 12.
        assertEquals(12, TorvoTorParticles.bucketFor(TorvoTorParticles.hueForBucket(12)));
        // The top bucket, HUE_BUCKETS, wraps to 0 degrees, while bucket 0 gives NaN, meaning no
        // hue.
        assertEquals(0.0F, TorvoTorParticles.hueForBucket(TorvoTorParticles.HUE_BUCKETS));
        assertTrue(Float.isNaN(TorvoTorParticles.hueForBucket(0)));
    }

    @Test
    void aSwappedInParticleIsBuiltInTheChosenHue() {
        Host host = TestHost.get();
        // With a hue, the vanilla cloud is replaced by the mod's recolourable cloud carrying 120;
        // with NaN, the vanilla type itself is returned.
        ParticleOptions swapped = TravelopticsAqua.substitute(ParticleTypes.CLOUD, 120.0F);
        assertSame(TorvoTorParticles.RECOLORABLE_CLOUD.get(), swapped.getType());
        assertEquals(120.0F, ((HueParticleOptions) swapped).hue);
        assertSame(ParticleTypes.CLOUD, TravelopticsAqua.substitute(ParticleTypes.CLOUD, Float.NaN));

        // The particle is built through the client particle engine, and its colour must have a hue
        // within one degree of 120.
        Particle cloud = host.client.particleEngine.makeParticle(swapped, host.client.level, 0, 64, 0, 0, 0, 0);
        float hue = HueColor.hueOf(new Vector3f(cloud.getRed(), cloud.getGreen(), cloud.getBlue()));
        assertEquals(120.0F, hue, 1.0F);
    }

    @Test
    void jeiPluginHidesTheSeventyTwoPaletteFluids() {
        TestHost.get();
        assertTrue(TorvoTorJeiPlugin.class.isAnnotationPresent(JeiPlugin.class));
        // The ingredient manager is filled with a 1000 mB stack of every registered fluid.
        IngredientManager ingredients = new IngredientManager();
        List<FluidStack> all = new ArrayList<>();
        for (Fluid fluid : BuiltInRegistries.FLUID) {
            all.add(new FluidStack(fluid, 1000));
        }
        ingredients.addIngredientsAtRuntime(NeoForgeTypes.FLUID_STACK, all);

        // The plugin gets the runtime and hides its fluids through that runtime's ingredient
        // manager.
        new TorvoTorJeiPlugin().onRuntimeAvailable(new JeiRuntime(ingredients));

        List<FluidStack> hidden = ingredients.getRemovedIngredients(NeoForgeTypes.FLUID_STACK);
        // 72 removed stacks of 72 different fluids, which matches a source and a flowing fluid for
        // each of the 36 lava buckets.
        assertEquals(72, hidden.size());
        assertEquals(72, hidden.stream().map(FluidStack::getFluid).distinct().count());
        assertTrue(hidden.stream().allMatch(stack -> stack.getFluid() instanceof RecolorLavaFluid));
        // None of the mod's lava fluids may still be visible after the removal.
        assertFalse(ingredients.getAllIngredients(NeoForgeTypes.FLUID_STACK).stream()
                .anyMatch(stack -> stack.getFluid() instanceof RecolorLavaFluid));
    }

    @Test
    void aWormSegmentTextureMovesAsFarAsTheWormTextureToTheCastersHue() throws Exception {
        Host host = TestHost.get();
        ResourceLocation worm = ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/entity/gum_worm.png");
        ResourceLocation segment = ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/entity/gum_worm_segment.png");
        // The worm texture's anchor hue is about 330 degrees, and the segment's shift is measured
        // from it.
        assertEquals(330.0F, RuntimeHueTextures.anchorHue(worm), 1.0F);

        // The worm is the player's; the client learns its caster and the caster's Aqua hue.
        Projectile head = new Projectile(new EntityType<>(), host.server.overworld()) {
        };
        head.setOwner(host.serverPlayer);
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, head));
        // The Aqua hue is set after tracking has started.
        PlayerHueState.setHue(host.serverPlayer, RecolorSchool.AQUA, 120.0F);
        try {
            // The worm's pink (330) goes to 120, so the segment's magenta (300) moves by the same -210.
            ResourceLocation shifted = TravelopticsAquaClient.recolorTextureShift(segment, worm, head);
            // The path holds the shift, not the final hue: -210 wrapped into a turn is 150.
            assertEquals("dyn/" + HueTextureMode.SHIFT.ordinal() + "/150/alexscaves/textures/entity/gum_worm_segment.png", shifted.getPath());
            try (InputStream in = host.client.getResourceManager().getResource(shifted).orElseThrow().open()) {
                int abgr = NativeImage.read(in).getPixelRGBA(0, 0);
                // The top-left pixel, read as ABGR, must land within 2 degrees of 90, since 300
                // moved by -210 gives 90.
                assertEquals(90.0F, HueColor.hueOf(new Vector3f((abgr & 0xFF) / 255F, (abgr >> 8 & 0xFF) / 255F, (abgr >> 16 & 0xFF) / 255F)), 2.0F);
            }
        } finally {
            // Restores Aqua's default hue even if an assertion fails, because the host is shared
            // with the other tests.
            PlayerHueState.setHue(host.serverPlayer, RecolorSchool.AQUA, RecolorSchool.AQUA.defaultHue());
        }
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TorvoTorMod.MOD_ID, path);
    }
}
