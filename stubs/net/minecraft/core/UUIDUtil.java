// Stand-in for Minecraft 1.21.1 (not shipped with the mod): UUIDUtil, UUID codecs and the four-int form.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class UUIDUtil {
    /** A UUID as a list of four ints, most significant first. */
    public static final Codec<UUID> CODEC = new Codec<UUID>() {
        @Override
        public <T> DataResult<T> encode(UUID input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(ops.createIntList(IntStream.of(uuidToIntArray(input))));
        }

        @Override
        public <T> DataResult<UUID> parse(DynamicOps<T> ops, T input) {
            return ops.getIntStream(input).flatMap(stream -> {
                int[] values = stream.toArray();
                if (values.length != 4) return DataResult.error(() -> "Input is not a list of 4 elements");
                return DataResult.success(uuidFromIntArray(values));
            });
        }
    };

    /** A UUID as two longs, most significant first. */
    public static final StreamCodec<FriendlyByteBuf, UUID> STREAM_CODEC = StreamCodec.of(FriendlyByteBuf::writeUUID, FriendlyByteBuf::readUUID);

    private UUIDUtil() {
    }

    public static int[] uuidToIntArray(UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        return new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
    }

    public static UUID uuidFromIntArray(int[] values) {
        return new UUID((long) values[0] << 32 | values[1] & 0xFFFFFFFFL, (long) values[2] << 32 | values[3] & 0xFFFFFFFFL);
    }
}
