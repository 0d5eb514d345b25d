// Stand-in for Traveloptics (not shipped with the mod): ReverseBlastwaveParticleOptions, an inward blastwave particle.
package com.gametechbc.traveloptics.particle.reverse_blastwave;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

/** Shape only: the options this code reads and rebuilds; the type's codecs are that mod's own. */
public class ReverseBlastwaveParticleOptions implements ParticleOptions {
    /**
     * Both codecs null in this stub; encoding or decoding these options fails.
     */
    public static final ParticleType<ReverseBlastwaveParticleOptions> TYPE = new ParticleType<ReverseBlastwaveParticleOptions>(false) {
        @Override
        public com.mojang.serialization.MapCodec<ReverseBlastwaveParticleOptions> codec() {
            return null;
        }

        @Override
        public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, ReverseBlastwaveParticleOptions> streamCodec() {
            return null;
        }
    };

    private final Vector3f color;
    private final float scale;

    public ReverseBlastwaveParticleOptions(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    public Vector3f getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public ParticleType<ReverseBlastwaveParticleOptions> getType() {
        return TYPE;
    }
}
