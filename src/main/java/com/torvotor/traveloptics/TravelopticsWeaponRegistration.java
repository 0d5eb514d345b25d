/*
 * Fills the item-to-school map in TravelopticsWeapons that isTracked and guiHueOf read, so any
 * item that never gets an entry here is reported as untracked and gets a NaN hue, meaning no
 * recolor. Each mapping is one call that resolves the item and then puts it in the map, and each
 * call runs through tryRegister so that a failure skips only that entry. After all the mappings,
 * the atlas sprite targets are registered by a direct call outside tryRegister, so an exception
 * there propagates to the caller of register().
 */
package com.torvotor.traveloptics;

import com.gametechbc.traveloptics.init.TravelopticsItems;
import com.mojang.logging.LogUtils;
import com.torvotor.RecolorSchool;

import net.minecraft.world.item.Item;

import org.slf4j.Logger;

/**
 * Registers the Travel Optics weapon items that get a hue recolor, each paired with the
 * {@link RecolorSchool} whose chosen hue it uses.
 */
public final class TravelopticsWeaponRegistration {

	/**
	 * Used only by tryRegister, to report each skipped registration with its stack trace.
	 */
	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Everything here is static, so the class is never instantiated.
	 */
	private TravelopticsWeaponRegistration() {
	}

	/**
	 * Registers the recolor mappings for the Travel Optics weapon items - see
	 * {@link TravelopticsWeapons} - and then the atlas sprite targets. Each registration is attempted
	 * on its own; a failing one is logged and skipped without affecting the others.
	 */
	public static void register() {
		// The item lookup via get() sits inside the lambda rather than being passed in, so an
		// error thrown while resolving or reading the item field is caught by tryRegister too. If
		// get() throws, the put never happens, so no partial entry is left in the map.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.WAND_OF_FINAL_LIGHT.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.STAFF_OF_THE_STORM_EMPRESS.get(), RecolorSchool.AQUA));

		// The three scepter variants are separate Item objects in an identity-keyed map, so each
		// can carry a different school: NATURE, LIGHTNING and FIRE here.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.TITANLORD_SCEPTER.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.TITANLORD_SCEPTER_RETRO.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.TITANLORD_SCEPTER_TECTONIC.get(), RecolorSchool.FIRE));
		// Each leveled variant is its own Item instance, and lookups compare by identity, so the
		// base item and every level need their own entry even when all of them share a school.
		// Here all four Stellothorn items share ENDER.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.STELLOTHORN.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.STELLOTHORN_LEVEL_ONE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.STELLOTHORN_LEVEL_TWO.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.STELLOTHORN_LEVEL_THREE.get(), RecolorSchool.ENDER));
		// If an item were registered twice, the map's put would keep only the later school, so the
		// order of these calls matters for duplicates.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ETERNAL_MAELSTROM_TRIDENT.get(), RecolorSchool.AQUA));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ETERNAL_MAELSTROM_TRIDENT_LEVEL_ONE.get(), RecolorSchool.AQUA));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ETERNAL_MAELSTROM_TRIDENT_LEVEL_TWO.get(), RecolorSchool.AQUA));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ETERNAL_MAELSTROM_TRIDENT_LEVEL_THREE.get(), RecolorSchool.AQUA));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ABYSSAL_TIDECALLER.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ABYSSAL_TIDECALLER_LEVEL_ONE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ABYSSAL_TIDECALLER_LEVEL_TWO.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ABYSSAL_TIDECALLER_LEVEL_THREE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GAUNTLET_OF_EXTINCTION.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GAUNTLET_OF_EXTINCTION_LEVEL_ONE.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GAUNTLET_OF_EXTINCTION_LEVEL_TWO.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GAUNTLET_OF_EXTINCTION_LEVEL_THREE.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.FLAMES_OF_ELDRITCH.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.FLAMES_OF_ELDRITCH_LEVEL_ONE.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.FLAMES_OF_ELDRITCH_LEVEL_TWO.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.FLAMES_OF_ELDRITCH_LEVEL_THREE.get(), RecolorSchool.FIRE));

		// The same four-entry pattern of base plus three levels repeats for each weapon family
		// below, with one school shared across the family.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.VOIDSTRIKE_REAPER.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.VOIDSTRIKE_REAPER_LEVEL_ONE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.VOIDSTRIKE_REAPER_LEVEL_TWO.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.VOIDSTRIKE_REAPER_LEVEL_THREE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.MECHANIZED_WRAITHBLADE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.MECHANIZED_WRAITHBLADE_LEVEL_ONE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.MECHANIZED_WRAITHBLADE_LEVEL_TWO.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.MECHANIZED_WRAITHBLADE_LEVEL_THREE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.SCOURGE_OF_THE_SANDS.get(), RecolorSchool.HOLY));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.SCOURGE_OF_THE_SANDS_LEVEL_ONE.get(), RecolorSchool.HOLY));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.SCOURGE_OF_THE_SANDS_LEVEL_TWO.get(), RecolorSchool.HOLY));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.SCOURGE_OF_THE_SANDS_LEVEL_THREE.get(), RecolorSchool.HOLY));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CHARGED_SANDS.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CHARGED_SANDS_LEVEL_ONE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CHARGED_SANDS_LEVEL_TWO.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CHARGED_SANDS_LEVEL_THREE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THORNS_OF_OBLIVION.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THORNS_OF_OBLIVION_LEVEL_ONE.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THORNS_OF_OBLIVION_LEVEL_TWO.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THORNS_OF_OBLIVION_LEVEL_THREE.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.INFERNAL_DEVASTATOR.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.INFERNAL_DEVASTATOR_LEVEL_ONE.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.INFERNAL_DEVASTATOR_LEVEL_TWO.get(), RecolorSchool.FIRE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.INFERNAL_DEVASTATOR_LEVEL_THREE.get(), RecolorSchool.FIRE));
		// The Cursed Wraithblade family is the only weapon group mapped to ICE. Changing the
		// school on one line recolors only that level, so keep a family consistent by editing all
		// four lines.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CURSED_WRAITHBLADE.get(), RecolorSchool.ICE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CURSED_WRAITHBLADE_LEVEL_ONE.get(), RecolorSchool.ICE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CURSED_WRAITHBLADE_LEVEL_TWO.get(), RecolorSchool.ICE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CURSED_WRAITHBLADE_LEVEL_THREE.get(), RecolorSchool.ICE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GALENIC_POLARIZER.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GALENIC_POLARIZER_LEVEL_ONE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GALENIC_POLARIZER_LEVEL_TWO.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GALENIC_POLARIZER_LEVEL_THREE.get(), RecolorSchool.LIGHTNING));
		// Stellothorn, Abyssal Tidecaller, Voidstrike Reaper and The Obliterator all use ENDER, so
		// they all follow the hue the holder chose for that one school.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_OBLITERATOR.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_OBLITERATOR_LEVEL_ONE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_OBLITERATOR_LEVEL_TWO.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_OBLITERATOR_LEVEL_THREE.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.HARBINGERS_WRATH.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.HARBINGERS_WRATH_LEVEL_ONE.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.HARBINGERS_WRATH_LEVEL_TWO.get(), RecolorSchool.LIGHTNING));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.HARBINGERS_WRATH_LEVEL_THREE.get(), RecolorSchool.LIGHTNING));

		// Spell books
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.GUIDE_TO_WATERY_WHISPERS.get(), RecolorSchool.AQUA));
		// Spell books have no leveled variants, so each one takes a single entry.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CODEX_OF_THE_CRUSHING_DEPTHS.get(), RecolorSchool.AQUA));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.ARCHIVE_OF_ABYSSAL_SECRETS.get(), RecolorSchool.ENDER));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_ACCUSED_CODEX.get(), RecolorSchool.ICE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.TOME_OF_ABYSSAL_FLORA.get(), RecolorSchool.NATURE));
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.THE_DIAMANTIC_ARCHIVE.get(), RecolorSchool.LIGHTNING));
		// Last mapping before the atlas targets are registered. Any entry added after that call
		// would still reach the map, but it would come after the atlas setup has run.
		tryRegister(() -> TravelopticsWeapons.register(
				TravelopticsItems.CHRONICLES_OF_THE_FIRELORD.get(), RecolorSchool.FIRE));

		// Registers the atlas targets for the recolored sprites.
		TravelopticsAtlasSprites.registerTargets();
	}

	/**
	 * Runs {@code action}, catching and logging any {@link Throwable} it throws so that a registration
	 * call against a missing or incompatible {@code traveloptics} version does not stop the remaining
	 * registrations.
	 */
	private static void tryRegister(Runnable action) {
		// Throwable is caught rather than Exception, so Errors such as linkage errors, raised when
		// a referenced member cannot be resolved, are also contained.
		try {
			// The action runs synchronously on the caller's thread. register() therefore returns
			// only after every mapping has either been stored or been skipped.
			action.run();
		} catch (Throwable t) {
			// The message does not name the item, so the stack trace is the only way to tell which
			// registration failed. Execution then continues with the next call in register().
			LOGGER.warn(
					"Skipping a Travel Optics weapon recolor registration due to an incompatible traveloptics version",
					t);
		}
	}
}
