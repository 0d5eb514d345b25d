package com.torvotor.traveloptics;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HeldItemContext;
import com.torvotor.client.RecolorClientState;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Client-side lookup for the Travel Optics weapon recolors: the set of {@code traveloptics}
 * {@link Item} types that are recolored, each paired with the {@link RecolorSchool} whose chosen hue
 * it uses.
 */
public final class TravelopticsWeapons {

	/** Recolored items, keyed by item identity. */
	private static final Map<Item, RecolorSchool> ITEMS = new IdentityHashMap<>();

	/**
	 * Holds only static state and is never instantiated.
	 */
	private TravelopticsWeapons() {
	}

	/**
	 * Maps item to school, replacing any earlier school for the same item. A null item or school
	 * is stored as given; a null school then reads as "not tracked" in guiHueOf.
	 */
	public static void register(Item item, RecolorSchool school) {
		ITEMS.put(item, school);
	}

	/** True if {@code stack} is non-empty and its item is one of the recolored Travel Optics weapons. */
	public static boolean isTracked(ItemStack stack) {
		// The emptiness check comes first, so the item of an empty stack is never looked up.
		return !stack.isEmpty() && ITEMS.containsKey(stack.getItem());
	}

	/**
	 * Returns the chosen recolor hue for {@code stack} if its item is one of the tracked Travel Optics
	 * weapons, or {@link Float#NaN} ("do not recolor") otherwise.
	 */
	public static float guiHueOf(ItemStack stack) {
		if (stack.isEmpty()) {
			return Float.NaN;
		}
		// A get returning null covers both an unregistered item and an entry stored with a null
		// school. Either way the result is NaN.
		RecolorSchool school = ITEMS.get(stack.getItem());
		if (school == null) {
			return Float.NaN;
		}
		return hueFor(school);
	}

	/**
	 * Returns the hue chosen for {@code school} by the holder from {@link HeldItemContext} if one is
	 * set, otherwise by the local player. Returns {@link Float#NaN} when there is no local player.
	 */
	public static float hueFor(RecolorSchool school) {
		// A holder set in HeldItemContext takes precedence, so items held by other entities use
		// that holder's chosen hue instead of the local player's.
		UUID holderId = HeldItemContext.holderId();
		if (holderId != null) {
			return RecolorClientState.chosenHue(holderId, school);
		}
		// The local player can be null, for example before a world is joined. Returning NaN then
		// means "do not recolor" instead of failing.
		LocalPlayer player = Minecraft.getInstance().player;
		if (player == null) {
			return Float.NaN;
		}
		return RecolorClientState.chosenHue(player.getUUID(), school);
	}

}
