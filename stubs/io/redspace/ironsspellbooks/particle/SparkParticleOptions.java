// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SparkParticleOptions, a spark tinted with an RGB colour.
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

public class SparkParticleOptions implements ParticleOptions {
    /** The spark particle type (Iron's registers it; the stand-in keeps it here). */
    public static final ParticleType<SparkParticleOptions> TYPE = new ParticleType<SparkParticleOptions>(false) {
        @Override
        public MapCodec<SparkParticleOptions> codec() {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(SparkParticleOptions::getColor)
            ).apply(instance, SparkParticleOptions::new));
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, SparkParticleOptions> streamCodec() {
            StreamCodec<RegistryFriendlyByteBuf, SparkParticleOptions> codec =
                    StreamCodec.composite(ByteBufCodecs.VECTOR3F, SparkParticleOptions::getColor, SparkParticleOptions::new);
            return codec;
        }

        @Override
        public String toString() {
            return "irons_spellbooks:spark";
        }
    };

    public final Vector3f color;

    public SparkParticleOptions(Vector3f color) {
        this.color = color;
    }

    public SparkParticleOptions(float r, float g, float b) {
        this(new Vector3f(r, g, b));
    }

    public Vector3f getColor() {
        return this.color;
    }

    @Override
    public ParticleType<SparkParticleOptions> getType() {
        return TYPE;
    }
}
