/*
 * Subscribes to two client mod-bus events and acts on them only when the traveloptics mod is
 * loaded, checking ModList on each call. The first binds the primal magma block entity type to its
 * renderer. The second gives each numbered fluid type its client extensions.
 */
package com.torvotor.client.block;

import com.torvotor.block.TorvoTorBlockEntities;
import com.torvotor.fluid.TorvoTorFluids;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/** Client-side renderers for Recolor Tablet blocks, registered only when Traveloptics is loaded. */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class TorvoTorBlockClientSetup {

	private TorvoTorBlockClientSetup() {}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		if (!ModList.get().isLoaded("traveloptics")) {
			return;
		}
		event.registerBlockEntityRenderer(TorvoTorBlockEntities.PRIMAL_MAGMA.get(), RecolorPrimalMagmaBlockEntityRenderer::new);
	}

	/** The still and flowing textures of each palette lava's fluid type. */
	@SubscribeEvent
	public static void registerFluidClientExtensions(RegisterClientExtensionsEvent event) {
		if (!ModList.get().isLoaded("traveloptics")) {
			return;
		}
		// Bucket 0 gets no extensions; buckets run from 1 up to, but not including,
		// TorvoTorFluids.BUCKETS.
		for (int bucket = 1; bucket < TorvoTorFluids.BUCKETS; bucket++) {
			event.registerFluidType(TorvoTorFluids.clientExtensions(bucket), TorvoTorFluids.fluidType(bucket));
		}
	}
}
