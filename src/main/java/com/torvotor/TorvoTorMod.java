/*
 * Mod entry point. The constructor prepares caster id data and loads the gamerule class. It
 * registers items, particles, data components, recipes and fire types on the mod event bus. It
 * then hooks optional integrations for hazennstuff, traveloptics and gtbcs_geomancy_plus, each
 * only when that mod is loaded.
 */
package com.torvotor;

import com.torvotor.access.CasterIdData;
import com.torvotor.block.TorvoTorBlockEntities;
import com.torvotor.block.TorvoTorBlocks;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.fluid.TorvoTorFluids;
import com.torvotor.geomancy.GeomancyEntityCasterSync;
import com.torvotor.hazen.HazenSoulFireTypeRecolor;
import com.torvotor.item.TorvoTorDataComponents;
import com.torvotor.item.TorvoTorItems;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.recipe.TorvoTorRecipes;
import com.torvotor.traveloptics.TravelopticsCasterTracking;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;

@Mod("recolor_tablet")
public class TorvoTorMod {
    public static final String MOD_ID = "recolor_tablet";

    public TorvoTorMod(IEventBus modEventBus, ModContainer modContainer) {
        CasterIdData.ensureLoaded();
        // Calling init loads TorvoTorGameRules, so its static gamerule registration runs during
        // mod construction.
        TorvoTorGameRules.init();
        TorvoTorItems.register(modEventBus);
        TorvoTorParticles.register(modEventBus);
        TorvoTorDataComponents.register(modEventBus);
        TorvoTorRecipes.register(modEventBus);
        TorvoTorFireTypes.register(modEventBus);
        if (ModList.get().isLoaded("hazennstuff")) {
            // Any Throwable, including linkage errors, is swallowed here and below. A failing
            // integration is simply left unhooked instead of stopping the constructor.
            try {
                HazenSoulFireTypeRecolor.register();
            } catch (Throwable ignored) {
            }
        }
        if (ModList.get().isLoaded("traveloptics")) {
            // The recoloured primal magma and palette lavas stand in for Traveloptics' own blocks.
            TorvoTorBlocks.register(modEventBus);
            TorvoTorBlockEntities.register(modEventBus);
            TorvoTorFluids.register(modEventBus);
            try {
                TravelopticsCasterTracking.register();
                TravelopticsEffectHueTracker.register();
            } catch (Throwable ignored) {
            }
        }
        // Geomancy caster sync is registered only with gtbcs_geomancy_plus present, which matches
        // the mod required by the GEOMANCY school.
        if (ModList.get().isLoaded("gtbcs_geomancy_plus")) {
            try {
                GeomancyEntityCasterSync.register();
            } catch (Throwable ignored) {
            }
        }
    }
}
