package com.torvotor.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items owned by Recolor Tablet, registered under the "recolor_tablet" namespace.
 */
public final class TorvoTorItems {

    /**
     * Entries reach a bus only through register below. RECOLOR_TABLET.get() works only after the
     * item RegisterEvent has been posted on that bus.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "recolor_tablet");

    /**
     * The Recolor Tablet, "recolor_tablet:recolor_tablet". One per stack, since each tablet is bound
     * to its own owner.
     */
    public static final DeferredHolder<Item, TorvoTorItem> RECOLOR_TABLET =
            ITEMS.register("recolor_tablet", () -> new TorvoTorItem(new Item.Properties().stacksTo(1)));

    private TorvoTorItems() {
    }

    /** Must be called during mod construction, before registries freeze. */
    public static void register(IEventBus modEventBus) {
        // Attaches the register to the given bus, which must later post the item RegisterEvent.
        ITEMS.register(modEventBus);
    }
}
