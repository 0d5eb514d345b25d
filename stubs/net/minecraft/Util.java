// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Util, small shared helpers.
package net.minecraft;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class Util {
    private Util() {
    }

    /** A function that computes each result once per argument and then returns the kept one. */
    public static <T, R> Function<T, R> memoize(Function<T, R> function) {
        Map<T, R> cache = new ConcurrentHashMap<>();
        return t -> cache.computeIfAbsent(t, function);
    }
}
