// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): Utils, its random and colour helpers.
package io.redspace.ironsspellbooks.api.util;

import net.minecraft.util.RandomSource;

import org.joml.Vector3f;

public final class Utils {
    public static final RandomSource random = RandomSource.create();

    private Utils() {
    }

    /** A colour with channels in 0..1 packed as 0xRRGGBB. */
    public static int packRGB(Vector3f color) {
        int r = (int) (color.x() * 255.0F);
        int g = (int) (color.y() * 255.0F);
        int b = (int) (color.z() * 255.0F);
        return r << 16 | g << 8 | b;
    }

    /** A random value in [-scale, scale). */
    public static double getRandomScaled(double scale) {
        return (random.nextDouble() * 2.0 - 1.0) * scale;
    }
}
