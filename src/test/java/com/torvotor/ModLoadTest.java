/*
 * Starts the shared host and checks each kind of registration the mod makes. These are the tablet
 * item, its data component, the gated recipe serializer, the fire blocks of every bucket and the
 * gamerule's default. They also include the two network payloads, the runtime texture reload
 * listener and a client particle provider for each of the mod's particle types. Registry objects
 * are compared by identity with the registry entry for the mod's id, so a holder that resolves to
 * a different object fails.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.item.TorvoTorDataComponents;
import com.torvotor.item.TorvoTorItem;
import com.torvotor.item.TorvoTorItems;
import com.torvotor.network.SetSchoolHuePacket;
import com.torvotor.network.SummonRecolorSyncPacket;
import com.torvotor.recipe.TorvoTorRecipes;

import host.Host;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

/** J1: the host constructs the mod and everything it registers is in place. */
class ModLoadTest {

    @Test
    void hostLoadsEveryRegistrationOfTheMod() {
        Host host = TestHost.get();

        assertTrue(TorvoTorItems.RECOLOR_TABLET.get() instanceof TorvoTorItem);
        assertSame(TorvoTorItems.RECOLOR_TABLET.get(), BuiltInRegistries.ITEM.get(id("recolor_tablet")));
        assertSame(TorvoTorDataComponents.BOUND_OWNER.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("bound_owner")));
        assertSame(TorvoTorRecipes.GATED_SHAPED.get(), BuiltInRegistries.RECIPE_SERIALIZER.get(id("gated_shaped")));
        // Each bucket from 0 to BUCKETS - 1 must have a block registered as firebucket_<n>_fire,
        // and its soul variant must render in the cutout layer.
        for (int bucket = 0; bucket < TorvoTorFireTypes.BUCKETS; bucket++) {
            assertSame(TorvoTorFireTypes.sourceBlock(bucket), BuiltInRegistries.BLOCK.get(id("firebucket_" + bucket + "_fire")));
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getRenderLayer(TorvoTorFireTypes.soulSourceBlock(bucket)));
        }
        // The disable rule is off on a freshly started host.
        assertFalse(host.server.getGameRules().getBoolean(TorvoTorGameRules.DISABLE_TABLET));
        assertNotNull(PayloadRegistrar.registration(SetSchoolHuePacket.TYPE.id()));
        assertNotNull(PayloadRegistrar.registration(SummonRecolorSyncPacket.TYPE.id()));
        assertTrue(host.client.getResourceManager().listeners().contains(RuntimeHueTextures.INSTANCE));

        // Counts only the particle types in the mod's namespace, and each of them must have a
        // provider in the client's particle engine.
        int modParticles = 0;
        for (ResourceLocation key : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            if (key.getNamespace().equals(TorvoTorMod.MOD_ID)) {
                ParticleType<?> type = BuiltInRegistries.PARTICLE_TYPE.get(key);
                assertTrue(host.client.particleEngine.hasProvider(type), "no provider for " + key);
                modParticles++;
            }
        }
        // The lower bound keeps the loop from passing when few or no particle types were
        // registered at all.
        assertTrue(modParticles > 30, "particle types registered: " + modParticles);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TorvoTorMod.MOD_ID, path);
    }
}
