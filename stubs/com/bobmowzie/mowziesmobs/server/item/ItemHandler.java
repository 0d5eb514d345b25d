// Stand-in for Mowzie's Mobs (not shipped with the mod): ItemHandler, the items of that mod the recolour code names.
package com.bobmowzie.mowziesmobs.server.item;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ItemHandler {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "mowziesmobs");

    public static final DeferredHolder<Item, Item> EARTHREND_GAUNTLET = item("EARTHREND_GAUNTLET");
    public static final DeferredHolder<Item, Item> SCULPTOR_STAFF = item("SCULPTOR_STAFF");

    private ItemHandler() {
    }

    private static DeferredHolder<Item, Item> item(String field) {
        // Plain items in this stub, not the real item classes.
        return ITEMS.register(field.toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties()));
    }

    /** Called by the host when it loads this mod. */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
