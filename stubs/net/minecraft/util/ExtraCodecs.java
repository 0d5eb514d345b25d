// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ExtraCodecs, more codecs for common value types.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

import org.joml.Vector3f;

public final class ExtraCodecs {
    /** A vector as a list of three floats. */
    public static final Codec<Vector3f> VECTOR3F = Codec.FLOAT.listOf().comapFlatMap(
            list -> list.size() == 3
                    ? DataResult.success(new Vector3f(list.get(0), list.get(1), list.get(2)))
                    : DataResult.error(() -> "Input is not a list of 3 elements"),
            v -> List.of(v.x(), v.y(), v.z()));

    private ExtraCodecs() {
    }
}
