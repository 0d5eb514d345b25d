// Stand-in for Geomancy Plus (not shipped with the mod): GGItems, the items of that mod the recolour code names.
package com.gametechbc.gtbcs_geomancy_plus.init;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class GGItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "gtbcs_geomancy_plus");

    public static final DeferredHolder<Item, Item> BLUFF_INSTRUCTION_MANUAL = item("BLUFF_INSTRUCTION_MANUAL");
    public static final DeferredHolder<Item, Item> CODEX_OF_SHATTERED_HORIZONS = item("CODEX_OF_SHATTERED_HORIZONS");
    public static final DeferredHolder<Item, Item> THE_STONECALLER = item("THE_STONECALLER");

    private GGItems() {
    }

    private static DeferredHolder<Item, Item> item(String field) {
        return ITEMS.register(field.toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties()));
    }

    /** Called by the host when it loads this mod. */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
