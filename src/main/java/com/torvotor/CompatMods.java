/*
 * Caches once, at class initialization, whether the traveloptics mod is loaded.
 */
package com.torvotor;

import net.neoforged.fml.ModList;

/** Optional-mod load flags. */
public final class CompatMods {

	public static final boolean TRAVELOPTICS = ModList.get().isLoaded("traveloptics");

	private CompatMods() {}
}
