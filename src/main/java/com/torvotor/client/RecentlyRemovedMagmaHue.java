package com.torvotor.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;

/**
 * Remembers a recolored primal magma lump's hue for a short grace period after its block
 * entity is gone, so effects spawned afterwards can still look it up. Memory-only.
 */
public final class RecentlyRemovedMagmaHue {

	/**
	 * Entries older than 2 seconds count as expired and read as NaN.
	 */
	private static final long GRACE_PERIOD_MILLIS = 2000L;
	/**
	 * Access is not synchronized, so callers are expected to use it from one thread.
	 */
	private static final Map<BlockPos, Entry> CACHE = new HashMap<>();

	private RecentlyRemovedMagmaHue() {}

	public static void record(BlockPos pos, float hue) {
		// The purge runs only on write, so reads of unused positions never shrink the map.
		purgeExpired();
		// An immutable copy is stored, so a mutable position changed later cannot corrupt the key.
		CACHE.put(pos.immutable(), new Entry(hue, System.currentTimeMillis()));
	}

	/** The cached hue if still within the grace period, else NaN. */
	public static float get(BlockPos pos) {
		Entry entry = CACHE.get(pos);
		if (entry == null) {
			return Float.NaN;
		}
		// The bound is exclusive: at exactly 2000 ms the entry is already expired and gets
		// removed.
		if (System.currentTimeMillis() - entry.recordedAt >= GRACE_PERIOD_MILLIS) {
			CACHE.remove(pos);
			return Float.NaN;
		}
		return entry.hue;
	}

	private static void purgeExpired() {
		long now = System.currentTimeMillis();
		Iterator<Entry> it = CACHE.values().iterator();
		while (it.hasNext()) {
			if (now - it.next().recordedAt >= GRACE_PERIOD_MILLIS) {
				it.remove();
			}
		}
	}

	private static final class Entry {

		final float hue;
		final long recordedAt;

		Entry(float hue, long recordedAt) {
			this.hue = hue;
			this.recordedAt = recordedAt;
		}
	}
}
