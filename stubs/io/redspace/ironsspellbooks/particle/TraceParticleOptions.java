// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): TraceParticleOptions, a line towards a destination with a colour.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class TraceParticleOptions implements ParticleOptions {
    /** The trace particle type (Iron's registers it; the stand-in keeps it here). */
    public static final ParticleType<TraceParticleOptions> TYPE = new ParticleType<TraceParticleOptions>(false) {
        @Override
        public MapCodec<TraceParticleOptions> codec() {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("destination").forGetter(TraceParticleOptions::getDestination),
                    ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(TraceParticleOptions::getColor)
            ).apply(instance, TraceParticleOptions::new));
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, TraceParticleOptions> streamCodec() {
            StreamCodec<RegistryFriendlyByteBuf, TraceParticleOptions> codec = StreamCodec.composite(
                    ByteBufCodecs.VECTOR3F, TraceParticleOptions::getDestination,
                    ByteBufCodecs.VECTOR3F, TraceParticleOptions::getColor,
                    TraceParticleOptions::new);
            return codec;
        }

        @Override
        public String toString() {
            return "irons_spellbooks:trace";
        }
    };

    private final Vector3f destination;
    private final Vector3f color;

    public TraceParticleOptions(Vector3f destination, Vector3f color) {
        this.destination = destination;
        this.color = color;
    }

    public Vector3f getDestination() {
        return this.destination;
    }

    public Vector3f getColor() {
        return this.color;
    }

    @Override
    public ParticleType<TraceParticleOptions> getType() {
        return TYPE;
    }
}
