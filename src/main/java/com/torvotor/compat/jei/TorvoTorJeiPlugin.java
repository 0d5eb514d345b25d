package com.torvotor.compat.jei;

import com.torvotor.fluid.TorvoTorFluids;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Hides the 72 registered coloured-lava palette fluids (source and flowing
 * for each of the 36 buckets) from the JEI fluid ingredient list.
 *
 * <p>Only fluid ingredients are hidden; items are left untouched.
 */
@JeiPlugin
public class TorvoTorJeiPlugin implements IModPlugin {

    private static final ResourceLocation UID =
            ResourceLocation.fromNamespaceAndPath("recolor_tablet", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        // Nothing to hide unless traveloptics is present.
        if (!ModList.get().isLoaded("traveloptics")) {
            return;
        }

        // Hide buckets 1..36, each with both its source and its flowing variant.
        List<FluidStack> hidden = new ArrayList<>();
        // Index 0 is never registered, so the loop starts at 1; BUCKETS is 37, so it covers
        // buckets 1 to 36 and hides 72 stacks.
        for (int bucket = 1; bucket < TorvoTorFluids.BUCKETS; bucket++) {
            // The amount of 1000 only forms the stack passed to JEI; each entry is matched by its
            // fluid.
            hidden.add(new FluidStack(TorvoTorFluids.sourceFluid(bucket), 1000));
            hidden.add(new FluidStack(TorvoTorFluids.flowingFluid(bucket), 1000));
        }

        // This runs once the runtime exists, because only then can ingredients be removed; it only
        // runs when traveloptics is loaded.
        jeiRuntime.getIngredientManager()
                .removeIngredientsAtRuntime(NeoForgeTypes.FLUID_STACK, hidden);
    }
}
