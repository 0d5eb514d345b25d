// Stand-in for Hazen n Stuff (not shipped with the mod): HnSItemRegistry, the items of that mod the recolour code names.
package net.hazen.hazennstuff.Registries;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class HnSItemRegistry {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "hazennstuff");

    public static final DeferredHolder<Item, Item> ANCIENT_WARRIORS_AXE = item("ANCIENT_WARRIORS_AXE");
    public static final DeferredHolder<Item, Item> ASTRALITE_CLEAVER = item("ASTRALITE_CLEAVER");
    public static final DeferredHolder<Item, Item> BEONGAE = item("BEONGAE");
    public static final DeferredHolder<Item, Item> BLADE_OF_GRASS = item("BLADE_OF_GRASS");
    public static final DeferredHolder<Item, Item> BLOSSOM_OF_THE_ENCHANTRESS = item("BLOSSOM_OF_THE_ENCHANTRESS");
    public static final DeferredHolder<Item, Item> BOUNTIFUL_HARVEST = item("BOUNTIFUL_HARVEST");
    public static final DeferredHolder<Item, Item> CEASELESS_VOID = item("CEASELESS_VOID");
    public static final DeferredHolder<Item, Item> CORALITE_CANE = item("CORALITE_CANE");
    public static final DeferredHolder<Item, Item> DEVASTATOR_DORMANT = item("DEVASTATOR_DORMANT");
    public static final DeferredHolder<Item, Item> DIVINE_GREATSWORD = item("DIVINE_GREATSWORD");
    public static final DeferredHolder<Item, Item> DIVINE_SCEPTER = item("DIVINE_SCEPTER");
    public static final DeferredHolder<Item, Item> DRACONIC_SPLITTER = item("DRACONIC_SPLITTER");
    public static final DeferredHolder<Item, Item> ENDERCONIC_SCEPTER = item("ENDERCONIC_SCEPTER");
    public static final DeferredHolder<Item, Item> EXCALIBUR = item("EXCALIBUR");
    public static final DeferredHolder<Item, Item> FIREBLOSSOM_RAPIER = item("FIREBLOSSOM_RAPIER");
    public static final DeferredHolder<Item, Item> FIREBRAND = item("FIREBRAND");
    public static final DeferredHolder<Item, Item> GLASSWEAVER_SCEPTER = item("GLASSWEAVER_SCEPTER");
    public static final DeferredHolder<Item, Item> GRIMOIRE_STAFF = item("GRIMOIRE_STAFF");
    public static final DeferredHolder<Item, Item> HAMMER_OF_JUSTICE = item("HAMMER_OF_JUSTICE");
    public static final DeferredHolder<Item, Item> HAMMUSH = item("HAMMUSH");
    public static final DeferredHolder<Item, Item> HAZENS_EXCALIBUR = item("HAZENS_EXCALIBUR");
    public static final DeferredHolder<Item, Item> ICE_PIKE = item("ICE_PIKE");
    public static final DeferredHolder<Item, Item> INSANIA_AETERNUS = item("INSANIA_AETERNUS");
    public static final DeferredHolder<Item, Item> IONIC_SPLITTER_DORMANT = item("IONIC_SPLITTER_DORMANT");
    public static final DeferredHolder<Item, Item> IONIC_SPLITTER_T1 = item("IONIC_SPLITTER_T1");
    public static final DeferredHolder<Item, Item> IONIC_SPLITTER_T2 = item("IONIC_SPLITTER_T2");
    public static final DeferredHolder<Item, Item> IONIC_SPLITTER_T3 = item("IONIC_SPLITTER_T3");
    public static final DeferredHolder<Item, Item> ISS_EXCALIBUR = item("ISS_EXCALIBUR");
    public static final DeferredHolder<Item, Item> LEGIONNAIRE_WARLOCK_AXE = item("LEGIONNAIRE_WARLOCK_AXE");
    public static final DeferredHolder<Item, Item> LIGHTS_BANE = item("LIGHTS_BANE");
    public static final DeferredHolder<Item, Item> MALICE = item("MALICE");
    public static final DeferredHolder<Item, Item> MEOWMERE = item("MEOWMERE");
    public static final DeferredHolder<Item, Item> NEXUS = item("NEXUS");
    public static final DeferredHolder<Item, Item> NIGHTS_EDGE = item("NIGHTS_EDGE");
    public static final DeferredHolder<Item, Item> OBSIDIAN_CLAYMORE = item("OBSIDIAN_CLAYMORE");
    public static final DeferredHolder<Item, Item> O_FORTUNA_DORMANT = item("O_FORTUNA_DORMANT");
    public static final DeferredHolder<Item, Item> PICKAXE_AXE = item("PICKAXE_AXE");
    public static final DeferredHolder<Item, Item> PICKAXE_AXE_DIVINE_GOLD = item("PICKAXE_AXE_DIVINE_GOLD");
    public static final DeferredHolder<Item, Item> PROVOCATION_DORMANT = item("PROVOCATION_DORMANT");
    public static final DeferredHolder<Item, Item> RAVENS_BANE = item("RAVENS_BANE");
    public static final DeferredHolder<Item, Item> ROD_OF_DISCORD = item("ROD_OF_DISCORD");
    public static final DeferredHolder<Item, Item> SKYSCORCHER = item("SKYSCORCHER");
    public static final DeferredHolder<Item, Item> SOUL_REAPER = item("SOUL_REAPER");
    public static final DeferredHolder<Item, Item> SPECTRAL_PICKAXE = item("SPECTRAL_PICKAXE");
    public static final DeferredHolder<Item, Item> SPECTRUM = item("SPECTRUM");
    public static final DeferredHolder<Item, Item> STARFURY = item("STARFURY");
    public static final DeferredHolder<Item, Item> TERRAPRISMA = item("TERRAPRISMA");
    public static final DeferredHolder<Item, Item> THE_DEVOURER = item("THE_DEVOURER");
    public static final DeferredHolder<Item, Item> THORN_CHAKRAM = item("THORN_CHAKRAM");
    public static final DeferredHolder<Item, Item> TIDAL_WAVE = item("TIDAL_WAVE");
    public static final DeferredHolder<Item, Item> TRUE_NIGHTS_EDGE = item("TRUE_NIGHTS_EDGE");
    public static final DeferredHolder<Item, Item> UMBRANOVA_DORMANT = item("UMBRANOVA_DORMANT");
    public static final DeferredHolder<Item, Item> VAMPIRE_KNIVES = item("VAMPIRE_KNIVES");
    public static final DeferredHolder<Item, Item> VOLCANO = item("VOLCANO");
    public static final DeferredHolder<Item, Item> WARFLAMING_LANCE = item("WARFLAMING_LANCE");
    public static final DeferredHolder<Item, Item> WHITE_LILY_STAFF = item("WHITE_LILY_STAFF");

    private HnSItemRegistry() {
    }

    private static DeferredHolder<Item, Item> item(String field) {
        return ITEMS.register(field.toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties()));
    }

    /** Called by the host when it loads this mod. */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
