/*
 * Binds a fixed list of Hazen'n'Stuff weapon items to one RecolorSchool each by passing them to
 * IronsNameColors.register. register() sends every entry through tryRegister, and the item is
 * taken out of its DeferredHolder only when that entry runs. If one entry fails, the failure is
 * logged and the remaining entries still register.
 */
package com.torvotor.hazen;

import com.mojang.logging.LogUtils;
import com.torvotor.RecolorSchool;
import com.torvotor.client.IronsNameColors;

import net.hazen.hazennstuff.Registries.HnSItemRegistry;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.slf4j.Logger;

/**
 * Maps Hazen'n'Stuff weapons to the school their names are colored with.
 */
public final class HazenWeaponRegistration {
	private static final Logger LOGGER = LogUtils.getLogger();

	private HazenWeaponRegistration() {}

	/**
	 * Each lambda reads its HnSItemRegistry field and calls holder.get() only when it runs. A
	 * failing field lookup or an unbound holder is therefore caught per entry, and this method is
	 * never aborted partway.
	 */
	public static void register() {
		tryRegister(() -> register(HnSItemRegistry.FIREBLOSSOM_RAPIER, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.DRACONIC_SPLITTER, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.RAVENS_BANE, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.ICE_PIKE, RecolorSchool.ICE));
		// Weapons with a dormant form, such as O Fortuna, are mapped only through their dormant
		// holder, since no other stage of them appears in this list.
		tryRegister(() -> register(HnSItemRegistry.O_FORTUNA_DORMANT, RecolorSchool.EVOCATION));
		// The dormant stage and each of the three tiers of the Ionic Splitter are separate
		// holders, so each needs its own LIGHTNING entry.
		tryRegister(() -> register(HnSItemRegistry.IONIC_SPLITTER_DORMANT, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.IONIC_SPLITTER_T1, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.IONIC_SPLITTER_T2, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.IONIC_SPLITTER_T3, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.DEVASTATOR_DORMANT, RecolorSchool.BLOOD));
		tryRegister(() -> register(HnSItemRegistry.UMBRANOVA_DORMANT, RecolorSchool.ENDER));
		tryRegister(() -> register(HnSItemRegistry.PROVOCATION_DORMANT, RecolorSchool.EVOCATION));
		tryRegister(() -> register(HnSItemRegistry.HAZENS_EXCALIBUR, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.THE_DEVOURER, RecolorSchool.ELDRITCH));
		tryRegister(() -> register(HnSItemRegistry.LEGIONNAIRE_WARLOCK_AXE, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.ENDERCONIC_SCEPTER, RecolorSchool.ENDER));
		tryRegister(() -> register(HnSItemRegistry.GRIMOIRE_STAFF, RecolorSchool.EVOCATION));
		tryRegister(() -> register(HnSItemRegistry.DIVINE_SCEPTER, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.BLOSSOM_OF_THE_ENCHANTRESS, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.INSANIA_AETERNUS, RecolorSchool.ELDRITCH));
		tryRegister(() -> register(HnSItemRegistry.FIREBRAND, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.WARFLAMING_LANCE, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.VOLCANO, RecolorSchool.FIRE));
		tryRegister(() -> register(HnSItemRegistry.SKYSCORCHER, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.BEONGAE, RecolorSchool.LIGHTNING));
		tryRegister(() -> register(HnSItemRegistry.BOUNTIFUL_HARVEST, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.THORN_CHAKRAM, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.BLADE_OF_GRASS, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.HAMMUSH, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.DIVINE_GREATSWORD, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.OBSIDIAN_CLAYMORE, RecolorSchool.ENDER));
		tryRegister(() -> register(HnSItemRegistry.STARFURY, RecolorSchool.COSMIC));
		tryRegister(() -> register(HnSItemRegistry.HAMMER_OF_JUSTICE, RecolorSchool.HOLY));
		// EXCALIBUR, ISS_EXCALIBUR and HAZENS_EXCALIBUR above are three distinct items, and all of
		// them are mapped to HOLY.
		tryRegister(() -> register(HnSItemRegistry.EXCALIBUR, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.ISS_EXCALIBUR, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.VAMPIRE_KNIVES, RecolorSchool.BLOOD));
		tryRegister(() -> register(HnSItemRegistry.MEOWMERE, RecolorSchool.RADIANCE));
		tryRegister(() -> register(HnSItemRegistry.SPECTRUM, RecolorSchool.RADIANCE));
		tryRegister(() -> register(HnSItemRegistry.TERRAPRISMA, RecolorSchool.RADIANCE));
		tryRegister(() -> register(HnSItemRegistry.ANCIENT_WARRIORS_AXE, RecolorSchool.EVOCATION));
		tryRegister(() -> register(HnSItemRegistry.MALICE, RecolorSchool.EVOCATION));
		tryRegister(() -> register(HnSItemRegistry.SOUL_REAPER, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.LIGHTS_BANE, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.NIGHTS_EDGE, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.TRUE_NIGHTS_EDGE, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.ASTRALITE_CLEAVER, RecolorSchool.COSMIC));
		tryRegister(() -> register(HnSItemRegistry.TIDAL_WAVE, RecolorSchool.HYDRO));
		tryRegister(() -> register(HnSItemRegistry.ROD_OF_DISCORD, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.WHITE_LILY_STAFF, RecolorSchool.NATURE));
		tryRegister(() -> register(HnSItemRegistry.CEASELESS_VOID, RecolorSchool.SHADOW));
		tryRegister(() -> register(HnSItemRegistry.GLASSWEAVER_SCEPTER, RecolorSchool.RADIANCE));
		tryRegister(() -> register(HnSItemRegistry.NEXUS, RecolorSchool.COSMIC));
		tryRegister(() -> register(HnSItemRegistry.CORALITE_CANE, RecolorSchool.HYDRO));
		tryRegister(() -> register(HnSItemRegistry.SPECTRAL_PICKAXE, RecolorSchool.EVOCATION));
		// Both pickaxe-axe variants are separate holders and both map to HOLY.
		tryRegister(() -> register(HnSItemRegistry.PICKAXE_AXE, RecolorSchool.HOLY));
		tryRegister(() -> register(HnSItemRegistry.PICKAXE_AXE_DIVINE_GOLD, RecolorSchool.HOLY));
	}

	/**
	 * holder.get() resolves the Item at call time. If the holder is not yet bound, its exception
	 * reaches tryRegister, which logs it and skips the entry.
	 */
	private static void register(DeferredHolder<Item, Item> holder, RecolorSchool school) {
		IronsNameColors.register(holder.get(), school);
	}

	/**
	 * A weapon field that is missing or of another kind in the installed hazennstuff
	 * version only skips its own mapping, not the rest.
	 */
	private static void tryRegister(Runnable action) {
		// Catching Throwable instead of Exception also covers linkage errors such as
		// NoSuchFieldError. These are raised when a lambda first touches a registry field that the
		// installed version does not have.
		try {
			action.run();
		} catch (Throwable t) {
			// The throwable is passed as the final argument, so SLF4J logs its stack trace
			// together with the warning.
			LOGGER.warn("Skipping a Hazen'n'Stuff weapon recolor registration due to an incompatible hazennstuff version", t);
		}
	}
}
