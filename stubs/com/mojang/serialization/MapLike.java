// Stand-in for Mojang's codec library (DataFixerUpper) (not shipped with the mod): MapLike, read access to a map-shaped value of some DynamicOps.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

public interface MapLike<T> {
    /** The value under {@code key}, or null when absent. */
    @Nullable
    T get(String key);

    /** Every key/value pair (keys in the ops' own form). */
    Stream<Map.Entry<T, T>> entries();
}
