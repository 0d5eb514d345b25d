package com.torvotor.client.block;

import com.torvotor.block.TorvoTorBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/** Client-side renderers for Recolor Tablet blocks, registered only when Traveloptics is loaded. */
@Mod.EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class TorvoTorBlockClientSetup {

	private TorvoTorBlockClientSetup() {}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// This is checked again at registration instead of using CompatMods, with the same effect,
		// so without Traveloptics the block entity has no renderer.
		if (!ModList.get().isLoaded("traveloptics")) {
			return;
		}
		event.registerBlockEntityRenderer(TorvoTorBlockEntities.PRIMAL_MAGMA.get(), RecolorPrimalMagmaBlockEntityRenderer::new);
	}
}
