// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RandomSource, Minecraft's random number source (backed here by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return new JavaRandomSource(new Random());
    }

    static RandomSource create(long seed) {
        return new JavaRandomSource(new Random(seed));
    }

    void setSeed(long seed);

    int nextInt();

    /** In [0, bound). */
    int nextInt(int bound);

    /** In [origin, bound). */
    default int nextInt(int origin, int bound) {
        if (origin >= bound) throw new IllegalArgumentException("bound - origin is non positive");
        return origin + nextInt(bound - origin);
    }

    /** In [min, max]. */
    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    long nextLong();

    boolean nextBoolean();

    /** In [0, 1). */
    float nextFloat();

    /** In [0, 1). */
    double nextDouble();

    double nextGaussian();
}
