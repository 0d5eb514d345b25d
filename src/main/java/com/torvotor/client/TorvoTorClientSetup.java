/*
 * Wires the mod's client side into platform lifecycle events. Client setup does several things: it
 * gives every fire source block a cutout render layer, hands the saved style to the runtime
 * texture recolorer, registers atlas targets and item name colors, and then runs optional-mod
 * steps only for mods that are loaded. Pack discovery adds the in-memory dynamic pack for client
 * resources. Reload registration attaches the runtime recolorer, plus a Hazen reset when that mod
 * is present.
 */
package com.torvotor.client;

import com.torvotor.RecolorSchool;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.hazen.HazenAnimatedRecolor;
import com.torvotor.hazen.HazenWeaponRegistration;
import com.torvotor.traveloptics.TravelopticsWeaponRegistration;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class TorvoTorClientSetup {
    private static final Logger LOGGER = LoggerFactory.getLogger(TorvoTorClientSetup.class);

    private TorvoTorClientSetup() {}

    /**
     * Runs one optional-integration registration step. Catches <em>Throwable</em> so that
     * linkage errors from an incompatible optional mod are logged as a warning and the rest
     * of the setup proceeds.
     */
    private static void tryRun(String label, Runnable action) {
        try {
            action.run();
        } catch (Throwable t) {
            LOGGER.warn("Skipping recolor_tablet client setup step '{}' due to an incompatibility", label, t);
        }
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The body runs through enqueueWork, which defers it to the main thread instead of running
        // it directly on the thread that delivers the setup event.
        event.enqueueWork(() -> {
            // Both the normal and the soul source block of each bucket index, from 0 to BUCKETS-1,
            // get cutout, so their transparent pixels are discarded rather than blended.
            for (int i = 0; i < TorvoTorFireTypes.BUCKETS; i++) {
                ItemBlockRenderTypes.setRenderLayer(TorvoTorFireTypes.sourceBlock(i), RenderType.cutout());
                ItemBlockRenderTypes.setRenderLayer(TorvoTorFireTypes.soulSourceBlock(i), RenderType.cutout());
            }

            // Push the persisted style into the runtime texture recolorer.
            RuntimeHueTextures.setActiveMode(RecolorClientSettings.getMode());

            // Register atlas targets and item name colors.
            IronsAtlasSprites.registerTargets();
            IronsNameColors.registerItems();

            // Optional-mod work runs only when that mod is loaded, each step isolated by tryRun.
            if (ModList.get().isLoaded("hazennstuff")) {
                // Each step is wrapped separately. If weapon registration fails, for example, the
                // atlas targets and both animated recolor registrations still run.
                tryRun("hazen weapon registration", HazenWeaponRegistration::register);
                tryRun("hazen atlas targets", IronsAtlasSprites::registerHazenTargets);
                tryRun("hazen animated recolor events", HazenAnimatedRecolor::registerEvents);
                // Each animated registration pairs a base texture with its glowmask and with the
                // school whose hue drives it: volcano follows FIRE and terraprisma follows
                // RADIANCE.
                tryRun("hazen animated recolor volcano", () -> HazenAnimatedRecolor.register(
                        "textures/item/weapons/volcano.png",
                        "textures/item/weapons/volcano_glowmask.png",
                        RecolorSchool.FIRE));
                tryRun("hazen animated recolor terraprisma", () -> HazenAnimatedRecolor.register(
                        "textures/item/weapons/terraprisma.png",
                        "textures/item/weapons/terraprisma_glowmask.png",
                        RecolorSchool.RADIANCE));
            }
            if (ModList.get().isLoaded("mowziesmobs")) {
                tryRun("mowzie atlas targets", IronsAtlasSprites::registerMowzieTargets);
            }
            if (ModList.get().isLoaded("gtbcs_geomancy_plus")) {
                tryRun("geomancy plus atlas targets", IronsAtlasSprites::registerGeomancyPlusTargets);
            }
            if (ModList.get().isLoaded("traveloptics")) {
                tryRun("traveloptics weapon registration", TravelopticsWeaponRegistration::register);
            }
        });
    }

    @SubscribeEvent
    public static void onAddPackFinders(AddPackFindersEvent event) {
        // The in-memory pack serves the recoloured dyn/ textures and the fire-bucket sprites.
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            // The pack is marked required (first flag true), placed at the top so its files win
            // over lower packs, and not fixed in position. Each time the pack is opened, the
            // factory builds a fresh TorvoTorDynamicResourcePack.
            event.addRepositorySource(packs -> packs.accept(Pack.readMetaAndCreate(TorvoTorDynamicResourcePack.LOCATION_INFO,
                    location -> new TorvoTorDynamicResourcePack(), PackType.CLIENT_RESOURCES,
                    new PackSelectionConfig(true, Pack.Position.TOP, false))));
        }
    }

    @SubscribeEvent
    public static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        // RuntimeHueTextures receives every client resource reload as a listener.
        event.registerReloadListener(RuntimeHueTextures.INSTANCE);
        // Reset Hazen animated-recolor state on every resource reload.
        if (ModList.get().isLoaded("hazennstuff")) {
            // The cast lets a one-argument lambda stand in for a reload listener whose only work
            // is HazenAnimatedRecolor.resetAll.
            event.registerReloadListener((ResourceManagerReloadListener) manager -> HazenAnimatedRecolor.resetAll());
        }
    }
}
