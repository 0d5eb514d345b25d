// Stand-in for Mojang's codec library (DataFixerUpper) (not shipped with the mod): Codec, encodes a value into some DynamicOps format and decodes it back.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {

    /** Encodes {@code input}; {@code prefix} is the value being built (ops.empty() to start). */
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    /** Decodes a value. */
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return from.apply(input).flatMap(a -> self.encode(a, ops, prefix));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> (DataResult<S>) to.apply(a));
            }
        };
    }

    /** The value stored under {@code name} of a map; a missing key fails to decode. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.error(() -> "No key " + name + " in MapLike");
                return self.parse(ops, value).mapError(e -> name + ": " + e);
            }

            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return self.encodeStart(ops, input).flatMap(v -> ops.mergeToMap(prefix, ops.createString(name), v));
            }
        };
    }

    /** The value under {@code name} if present; absent encodes as no key. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<Optional<A>>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.success(Optional.empty());
                return self.parse(ops, value).map(Optional::of).mapError(e -> name + ": " + e);
            }

            @Override
            public <T> DataResult<T> encode(Optional<A> input, DynamicOps<T> ops, T prefix) {
                if (input.isEmpty()) return DataResult.success(prefix);
                return self.encodeStart(ops, input.get()).flatMap(v -> ops.mergeToMap(prefix, ops.createString(name), v));
            }
        };
    }

    /** The value under {@code name}, {@code defaultValue} when absent; the default is not written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> a.equals(defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default Codec<List<A>> listOf() {
        return list(this);
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return new Codec<List<A>>() {
            @Override
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                // The prefix argument is ignored and a fresh list is returned, while
                // DataFixerUpper's list codec builds the list onto the prefix.
                List<T> encoded = new ArrayList<>(input.size());
                for (A a : input) {
                    DataResult<T> r = element.encodeStart(ops, a);
                    if (r.isError()) return r;
                    encoded.add(r.result().orElseThrow());
                }
                return DataResult.success(ops.createList(encoded.stream()));
            }

            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> out = new ArrayList<>();
                    for (T t : (Iterable<T>) stream::iterator) {
                        DataResult<A> r = element.parse(ops, t);
                        // Decoding stops at the first element that fails, and only its message is
                        // kept; DataFixerUpper's list codec goes on through the remaining elements
                        // and keeps the ones that decoded as a partial result.
                        if (r.isError()) return DataResult.error(() -> r.error().orElseThrow().message());
                        out.add(r.result().orElseThrow());
                    }
                    return DataResult.success(out);
                });
            }
        };
    }

    /** A map of any keys, encoded as a map value whose keys {@code keyCodec} writes (as strings for NBT). */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new Codec<Map<K, V>>() {
            @Override
            public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
                T map = ops.empty().equals(prefix) ? ops.emptyMap() : prefix;
                for (Map.Entry<K, V> entry : input.entrySet()) {
                    DataResult<T> key = keyCodec.encodeStart(ops, entry.getKey());
                    if (key.isError()) return key;
                    DataResult<T> value = elementCodec.encodeStart(ops, entry.getValue());
                    if (value.isError()) return value;
                    DataResult<T> merged = ops.mergeToMap(map, key.result().orElseThrow(), value.result().orElseThrow());
                    if (merged.isError()) return merged;
                    map = merged.result().orElseThrow();
                }
                return DataResult.success(map);
            }

            @Override
            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(mapLike -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    for (Map.Entry<T, T> entry : (Iterable<Map.Entry<T, T>>) mapLike.entries()::iterator) {
                        DataResult<K> key = keyCodec.parse(ops, entry.getKey());
                        // As with lists, the first key or value that fails ends decoding with no
                        // partial map, unlike DataFixerUpper, which keeps the entries that did
                        // decode.
                        if (key.isError()) return DataResult.error(() -> key.error().orElseThrow().message());
                        DataResult<V> value = elementCodec.parse(ops, entry.getValue());
                        if (value.isError()) return DataResult.error(() -> value.error().orElseThrow().message());
                        out.put(key.result().orElseThrow(), value.result().orElseThrow());
                    }
                    return DataResult.success(out);
                });
            }
        };
    }

    PrimitiveCodec<Boolean> BOOL = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, Boolean value) {
            return ops.createBoolean(value);
        }
    };

    PrimitiveCodec<Byte> BYTE = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<Byte> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::byteValue);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, Byte value) {
            return ops.createByte(value);
        }
    };

    PrimitiveCodec<Float> FLOAT = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<Float> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::floatValue);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, Float value) {
            return ops.createFloat(value);
        }
    };

    PrimitiveCodec<String> STRING = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, String value) {
            return ops.createString(value);
        }
    };
}
