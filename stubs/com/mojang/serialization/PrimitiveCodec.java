// Stand-in for Mojang's codec library (DataFixerUpper) (not shipped with the mod): PrimitiveCodec, a codec for one plain value.
package com.mojang.serialization;

public interface PrimitiveCodec<A> extends Codec<A> {
    <T> DataResult<A> read(DynamicOps<T> ops, T input);

    <T> T write(DynamicOps<T> ops, A value);

    @Override
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return read(ops, input);
    }

    @Override
    default <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
        // Ignores prefix and returns only the written value, unlike the library, which merges the
        // value into prefix.
        return DataResult.success(write(ops, input));
    }
}
