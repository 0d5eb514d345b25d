// Stand-in for Traveloptics (not shipped with the mod): TravelopticsItems, the items of that mod the recolour code names, and its two rarities.
package com.gametechbc.traveloptics.init;
import java.util.Locale;
import java.util.function.Function;

import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers each item under the traveloptics namespace through one DeferredRegister, naming it by
 * its field name lowercased with Locale.ROOT, so ABYSSAL_TIDECALLER becomes
 * traveloptics:abyssal_tidecaller whatever the default locale. Every item is built from fresh
 * properties limited to a stack of one; the four GALENIC_POLARIZER entries use
 * GalenicPolarizerItem and all others a plain Item. The two rarity constants point at two values
 * of Rarity. Holders resolve only after register has attached ITEMS to the mod event bus, and the
 * factories run then, not when the class loads.
 */
public final class TravelopticsItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "traveloptics");

    /** The rarities Traveloptics adds to the game's Rarity (their names are drawn as gradients). */
    public static final Rarity RARITY_MAGNETIC = Rarity.TRAVELOPTICS_MAGNETIC;
    public static final Rarity RARITY_AQUATIC = Rarity.TRAVELOPTICS_AQUATIC;

    public static final DeferredHolder<Item, Item> ABYSSAL_TIDECALLER = item("ABYSSAL_TIDECALLER", Item::new);
    public static final DeferredHolder<Item, Item> ABYSSAL_TIDECALLER_LEVEL_ONE = item("ABYSSAL_TIDECALLER_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> ABYSSAL_TIDECALLER_LEVEL_THREE = item("ABYSSAL_TIDECALLER_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> ABYSSAL_TIDECALLER_LEVEL_TWO = item("ABYSSAL_TIDECALLER_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> ARCHIVE_OF_ABYSSAL_SECRETS = item("ARCHIVE_OF_ABYSSAL_SECRETS", Item::new);
    public static final DeferredHolder<Item, Item> CHARGED_SANDS = item("CHARGED_SANDS", Item::new);
    public static final DeferredHolder<Item, Item> CHARGED_SANDS_LEVEL_ONE = item("CHARGED_SANDS_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> CHARGED_SANDS_LEVEL_THREE = item("CHARGED_SANDS_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> CHARGED_SANDS_LEVEL_TWO = item("CHARGED_SANDS_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> CHRONICLES_OF_THE_FIRELORD = item("CHRONICLES_OF_THE_FIRELORD", Item::new);
    public static final DeferredHolder<Item, Item> CODEX_OF_THE_CRUSHING_DEPTHS = item("CODEX_OF_THE_CRUSHING_DEPTHS", Item::new);
    public static final DeferredHolder<Item, Item> CURSED_WRAITHBLADE = item("CURSED_WRAITHBLADE", Item::new);
    public static final DeferredHolder<Item, Item> CURSED_WRAITHBLADE_LEVEL_ONE = item("CURSED_WRAITHBLADE_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> CURSED_WRAITHBLADE_LEVEL_THREE = item("CURSED_WRAITHBLADE_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> CURSED_WRAITHBLADE_LEVEL_TWO = item("CURSED_WRAITHBLADE_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> ETERNAL_MAELSTROM_TRIDENT = item("ETERNAL_MAELSTROM_TRIDENT", Item::new);
    public static final DeferredHolder<Item, Item> ETERNAL_MAELSTROM_TRIDENT_LEVEL_ONE = item("ETERNAL_MAELSTROM_TRIDENT_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> ETERNAL_MAELSTROM_TRIDENT_LEVEL_THREE = item("ETERNAL_MAELSTROM_TRIDENT_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> ETERNAL_MAELSTROM_TRIDENT_LEVEL_TWO = item("ETERNAL_MAELSTROM_TRIDENT_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> FLAMES_OF_ELDRITCH = item("FLAMES_OF_ELDRITCH", Item::new);
    public static final DeferredHolder<Item, Item> FLAMES_OF_ELDRITCH_LEVEL_ONE = item("FLAMES_OF_ELDRITCH_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> FLAMES_OF_ELDRITCH_LEVEL_THREE = item("FLAMES_OF_ELDRITCH_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> FLAMES_OF_ELDRITCH_LEVEL_TWO = item("FLAMES_OF_ELDRITCH_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> GALENIC_POLARIZER = item("GALENIC_POLARIZER", GalenicPolarizerItem::new);
    public static final DeferredHolder<Item, Item> GALENIC_POLARIZER_LEVEL_ONE = item("GALENIC_POLARIZER_LEVEL_ONE", GalenicPolarizerItem::new);
    public static final DeferredHolder<Item, Item> GALENIC_POLARIZER_LEVEL_THREE = item("GALENIC_POLARIZER_LEVEL_THREE", GalenicPolarizerItem::new);
    public static final DeferredHolder<Item, Item> GALENIC_POLARIZER_LEVEL_TWO = item("GALENIC_POLARIZER_LEVEL_TWO", GalenicPolarizerItem::new);
    public static final DeferredHolder<Item, Item> GAUNTLET_OF_EXTINCTION = item("GAUNTLET_OF_EXTINCTION", Item::new);
    public static final DeferredHolder<Item, Item> GAUNTLET_OF_EXTINCTION_LEVEL_ONE = item("GAUNTLET_OF_EXTINCTION_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> GAUNTLET_OF_EXTINCTION_LEVEL_THREE = item("GAUNTLET_OF_EXTINCTION_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> GAUNTLET_OF_EXTINCTION_LEVEL_TWO = item("GAUNTLET_OF_EXTINCTION_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> GUIDE_TO_WATERY_WHISPERS = item("GUIDE_TO_WATERY_WHISPERS", Item::new);
    public static final DeferredHolder<Item, Item> HARBINGERS_WRATH = item("HARBINGERS_WRATH", Item::new);
    public static final DeferredHolder<Item, Item> HARBINGERS_WRATH_LEVEL_ONE = item("HARBINGERS_WRATH_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> HARBINGERS_WRATH_LEVEL_THREE = item("HARBINGERS_WRATH_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> HARBINGERS_WRATH_LEVEL_TWO = item("HARBINGERS_WRATH_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> INFERNAL_DEVASTATOR = item("INFERNAL_DEVASTATOR", Item::new);
    public static final DeferredHolder<Item, Item> INFERNAL_DEVASTATOR_LEVEL_ONE = item("INFERNAL_DEVASTATOR_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> INFERNAL_DEVASTATOR_LEVEL_THREE = item("INFERNAL_DEVASTATOR_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> INFERNAL_DEVASTATOR_LEVEL_TWO = item("INFERNAL_DEVASTATOR_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> MECHANIZED_WRAITHBLADE = item("MECHANIZED_WRAITHBLADE", Item::new);
    public static final DeferredHolder<Item, Item> MECHANIZED_WRAITHBLADE_LEVEL_ONE = item("MECHANIZED_WRAITHBLADE_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> MECHANIZED_WRAITHBLADE_LEVEL_THREE = item("MECHANIZED_WRAITHBLADE_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> MECHANIZED_WRAITHBLADE_LEVEL_TWO = item("MECHANIZED_WRAITHBLADE_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> SCOURGE_OF_THE_SANDS = item("SCOURGE_OF_THE_SANDS", Item::new);
    public static final DeferredHolder<Item, Item> SCOURGE_OF_THE_SANDS_LEVEL_ONE = item("SCOURGE_OF_THE_SANDS_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> SCOURGE_OF_THE_SANDS_LEVEL_THREE = item("SCOURGE_OF_THE_SANDS_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> SCOURGE_OF_THE_SANDS_LEVEL_TWO = item("SCOURGE_OF_THE_SANDS_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> STAFF_OF_THE_STORM_EMPRESS = item("STAFF_OF_THE_STORM_EMPRESS", Item::new);
    public static final DeferredHolder<Item, Item> STELLOTHORN = item("STELLOTHORN", Item::new);
    public static final DeferredHolder<Item, Item> STELLOTHORN_LEVEL_ONE = item("STELLOTHORN_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> STELLOTHORN_LEVEL_THREE = item("STELLOTHORN_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> STELLOTHORN_LEVEL_TWO = item("STELLOTHORN_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> THE_ACCUSED_CODEX = item("THE_ACCUSED_CODEX", Item::new);
    public static final DeferredHolder<Item, Item> THE_DIAMANTIC_ARCHIVE = item("THE_DIAMANTIC_ARCHIVE", Item::new);
    public static final DeferredHolder<Item, Item> THE_OBLITERATOR = item("THE_OBLITERATOR", Item::new);
    public static final DeferredHolder<Item, Item> THE_OBLITERATOR_LEVEL_ONE = item("THE_OBLITERATOR_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> THE_OBLITERATOR_LEVEL_THREE = item("THE_OBLITERATOR_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> THE_OBLITERATOR_LEVEL_TWO = item("THE_OBLITERATOR_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> THORNS_OF_OBLIVION = item("THORNS_OF_OBLIVION", Item::new);
    public static final DeferredHolder<Item, Item> THORNS_OF_OBLIVION_LEVEL_ONE = item("THORNS_OF_OBLIVION_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> THORNS_OF_OBLIVION_LEVEL_THREE = item("THORNS_OF_OBLIVION_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> THORNS_OF_OBLIVION_LEVEL_TWO = item("THORNS_OF_OBLIVION_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> TITANLORD_SCEPTER = item("TITANLORD_SCEPTER", Item::new);
    public static final DeferredHolder<Item, Item> TITANLORD_SCEPTER_RETRO = item("TITANLORD_SCEPTER_RETRO", Item::new);
    public static final DeferredHolder<Item, Item> TITANLORD_SCEPTER_TECTONIC = item("TITANLORD_SCEPTER_TECTONIC", Item::new);
    public static final DeferredHolder<Item, Item> TOME_OF_ABYSSAL_FLORA = item("TOME_OF_ABYSSAL_FLORA", Item::new);
    public static final DeferredHolder<Item, Item> VOIDSTRIKE_REAPER = item("VOIDSTRIKE_REAPER", Item::new);
    public static final DeferredHolder<Item, Item> VOIDSTRIKE_REAPER_LEVEL_ONE = item("VOIDSTRIKE_REAPER_LEVEL_ONE", Item::new);
    public static final DeferredHolder<Item, Item> VOIDSTRIKE_REAPER_LEVEL_THREE = item("VOIDSTRIKE_REAPER_LEVEL_THREE", Item::new);
    public static final DeferredHolder<Item, Item> VOIDSTRIKE_REAPER_LEVEL_TWO = item("VOIDSTRIKE_REAPER_LEVEL_TWO", Item::new);
    public static final DeferredHolder<Item, Item> WAND_OF_FINAL_LIGHT = item("WAND_OF_FINAL_LIGHT", Item::new);

    private TravelopticsItems() {
    }

    private static DeferredHolder<Item, Item> item(String field, Function<Item.Properties, ? extends Item> factory) {
        return ITEMS.register(field.toLowerCase(Locale.ROOT), () -> factory.apply(new Item.Properties().stacksTo(1)));
    }

    /** Called by the host when it loads this mod. */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
