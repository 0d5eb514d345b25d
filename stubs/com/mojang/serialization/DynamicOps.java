// Stand-in for Mojang's codec library (DataFixerUpper) (not shipped with the mod): DynamicOps, the bridge between codecs and one data format.
package com.mojang.serialization;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    T emptyMap();

    T createNumeric(Number value);

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createBoolean(boolean value) {
        return createByte((byte) (value ? 1 : 0));
    }

    T createString(String value);

    T createList(Stream<T> input);

    default T createIntList(IntStream input) {
        return createList(input.mapToObj(this::createInt));
    }

    DataResult<Number> getNumberValue(T input);

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(number -> number.byteValue() != 0);
    }

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    default DataResult<IntStream> getIntStream(T input) {
        return getStream(input).flatMap(stream -> {
            List<T> list = stream.toList();
            int[] values = new int[list.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<Number> n = getNumberValue(list.get(i));
                if (n.isError()) return DataResult.error(() -> "Not an int list: " + input);
                values[i] = n.result().orElseThrow().intValue();
            }
            return DataResult.success(IntStream.of(values));
        });
    }

    /** A map holding {@code map}'s entries plus {@code key -> value}; {@code map} may be {@link #empty()}. */
    DataResult<T> mergeToMap(T map, T key, T value);

    DataResult<MapLike<T>> getMap(T input);
}
