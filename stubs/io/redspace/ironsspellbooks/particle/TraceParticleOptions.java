// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): TraceParticleOptions, a tinted streak to a destination.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class TraceParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<TraceParticleOptions> TYPE = new ParticleType<TraceParticleOptions>(false) {
        @Override
        public MapCodec<TraceParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, TraceParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    private final Vector3f destination;
    private final Vector3f color;

    public TraceParticleOptions(Vector3f destination, Vector3f color) {
        this.destination = destination;
        this.color = color;
    }

    @Override
    public ParticleType<TraceParticleOptions> getType() {
        return TYPE;
    }
}
