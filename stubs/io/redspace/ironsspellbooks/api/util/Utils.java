// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): Utils, its random helpers.
package io.redspace.ironsspellbooks.api.util;

import net.minecraft.util.RandomSource;

public final class Utils {
    public static final RandomSource random = RandomSource.create();

    private Utils() {
    }

    /** A random value in [-scale, scale). */
    public static double getRandomScaled(double scale) {
        return (random.nextDouble() * 2.0 - 1.0) * scale;
    }
}
