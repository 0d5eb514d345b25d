/*
 * Particle options that carry a line end point and an RGB tint, with a map codec and a network
 * stream codec. Both codecs narrow the double-precision destination to floats when encoding and
 * widen it back to a Vec3 when decoding, so a round trip can shift far coordinates slightly.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Options for the Iron's Spells spark line: the line's destination and its tint. The destination
 * is serialized as a float vector.
 */
public class RecolorZapOptions implements ParticleOptions {
    private final Vec3 destination;
    private final Vector3f color;

    public RecolorZapOptions(Vec3 destination, Vector3f color) {
        this.destination = destination;
        this.color = color;
    }

    public Vec3 getDestination() {
        return destination;
    }

    public Vector3f getColor() {
        return color;
    }

    @Override
    public ParticleType<RecolorZapOptions> getType() {
        return TorvoTorParticles.RECOLOR_ZAP.get();
    }

    /**
     * Encodes the destination as a float vector and the color as given, and decoding rebuilds a
     * Vec3 from the floats. For example, an x of 30000000.3 comes back as 30000000.0, because a
     * float keeps only about seven significant digits.
     */
    public static final MapCodec<RecolorZapOptions> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            ExtraCodecs.VECTOR3F.fieldOf("destination").forGetter(o -> new Vector3f((float) o.destination.x, (float) o.destination.y, (float) o.destination.z)),
            ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(RecolorZapOptions::getColor)
    ).apply(instance, (dest, color) -> new RecolorZapOptions(new Vec3(dest.x(), dest.y(), dest.z()), color)));

    /**
     * Writes the destination first and then the color, and reads them back in the same order. The
     * network copy loses the same double-to-float precision as the map codec.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorZapOptions> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VECTOR3F,
            o -> new Vector3f((float) o.destination.x, (float) o.destination.y, (float) o.destination.z),
            ByteBufCodecs.VECTOR3F, RecolorZapOptions::getColor,
            (dest, color) -> new RecolorZapOptions(new Vec3(dest.x(), dest.y(), dest.z()), color));
}
