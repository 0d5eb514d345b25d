// Stand-in for Minecraft 1.21.1 (not shipped with the mod): NbtOps, the DynamicOps over NBT tags that the stand-in codecs run on.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;

import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    protected NbtOps() {
    }

    @Override
    public Tag empty() {
        return EndTag.INSTANCE;
    }

    @Override
    public Tag emptyMap() {
        return new CompoundTag();
    }

    @Override
    public Tag createNumeric(Number value) {
        return DoubleTag.valueOf(value.doubleValue());
    }

    @Override
    public Tag createByte(byte value) {
        return ByteTag.valueOf(value);
    }

    @Override
    public Tag createInt(int value) {
        return IntTag.valueOf(value);
    }

    @Override
    public Tag createFloat(float value) {
        return FloatTag.valueOf(value);
    }

    @Override
    public Tag createBoolean(boolean value) {
        return ByteTag.valueOf(value);
    }

    @Override
    public Tag createString(String value) {
        return StringTag.valueOf(value);
    }

    @Override
    public Tag createList(Stream<Tag> input) {
        // This always builds a ListTag, while Minecraft turns a stream of IntTags into an
        // IntArrayTag, so int lists encode differently here.
        ListTag list = new ListTag();
        input.forEach(list::add);
        return list;
    }

    @Override
    public Tag createIntList(IntStream input) {
        return new IntArrayTag(input.toArray());
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        if (input instanceof NumericTag n) return DataResult.success(n.getAsNumber());
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        if (input instanceof StringTag s) return DataResult.success(s.getAsString());
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Stream<Tag>> getStream(Tag input) {
        if (input instanceof ListTag list) return DataResult.success(list.stream());
        if (input instanceof IntArrayTag array) return DataResult.success(IntStream.of(array.getAsIntArray()).mapToObj(IntTag::valueOf));
        return DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<IntStream> getIntStream(Tag input) {
        if (input instanceof IntArrayTag array) return DataResult.success(IntStream.of(array.getAsIntArray()));
        return DynamicOps.super.getIntStream(input);
    }

    @Override
    public DataResult<Tag> mergeToMap(Tag map, Tag key, Tag value) {
        if (!(map instanceof CompoundTag) && map != EndTag.INSTANCE) return DataResult.error(() -> "mergeToMap called with not a map: " + map);
        if (!(key instanceof StringTag)) return DataResult.error(() -> "key is not a string: " + key);
        CompoundTag result = map instanceof CompoundTag compound ? compound.copy() : new CompoundTag();
        result.put(key.getAsString(), value);
        return DataResult.success(result);
    }

    @Override
    public DataResult<MapLike<Tag>> getMap(Tag input) {
        if (input instanceof CompoundTag compound) {
            return DataResult.success(new MapLike<Tag>() {
                @Override
                public Tag get(String key) {
                    return compound.get(key);
                }

                @Override
                public Stream<Map.Entry<Tag, Tag>> entries() {
                    return compound.getAllKeys().stream().map(k -> Map.entry(createString(k), compound.get(k)));
                }
            });
        }
        return DataResult.error(() -> "Not a map: " + input);
    }

    @Override
    public String toString() {
        return "NBT";
    }
}
