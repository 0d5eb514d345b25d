// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FogParticleOptions, a fog puff with a colour and a scale.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class FogParticleOptions implements ParticleOptions {
    /** The fog particle type (Iron's registers it; the stand-in keeps it here). */
    public static final ParticleType<FogParticleOptions> TYPE = new ParticleType<FogParticleOptions>(false) {
        @Override
        public MapCodec<FogParticleOptions> codec() {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(FogParticleOptions::getColor),
                    Codec.FLOAT.fieldOf("scale").forGetter(FogParticleOptions::getScale)
            ).apply(instance, (color, scale) -> new FogParticleOptions(color, scale.floatValue())));
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, FogParticleOptions> streamCodec() {
            StreamCodec<RegistryFriendlyByteBuf, FogParticleOptions> codec = StreamCodec.composite(
                    ByteBufCodecs.VECTOR3F, FogParticleOptions::getColor,
                    ByteBufCodecs.FLOAT, FogParticleOptions::getScale,
                    (color, scale) -> new FogParticleOptions(color, scale.floatValue()));
            return codec;
        }

        @Override
        public String toString() {
            return "irons_spellbooks:fog";
        }
    };

    private final Vector3f color;
    private final float scale;

    public FogParticleOptions(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    public Vector3f getColor() {
        return this.color;
    }

    public float getScale() {
        return this.scale;
    }

    @Override
    public ParticleType<FogParticleOptions> getType() {
        return TYPE;
    }
}
