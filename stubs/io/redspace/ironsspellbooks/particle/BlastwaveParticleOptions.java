// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BlastwaveParticleOptions, an expanding ring with a colour and a scale.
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

public class BlastwaveParticleOptions implements ParticleOptions {
    /** The blastwave particle type (Iron's registers it; the stand-in keeps it here). */
    public static final ParticleType<BlastwaveParticleOptions> TYPE = new ParticleType<BlastwaveParticleOptions>(false) {
        @Override
        public MapCodec<BlastwaveParticleOptions> codec() {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(BlastwaveParticleOptions::getColor),
                    Codec.FLOAT.fieldOf("scale").forGetter(BlastwaveParticleOptions::getScale)
            ).apply(instance, (color, scale) -> new BlastwaveParticleOptions(color, scale.floatValue())));
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, BlastwaveParticleOptions> streamCodec() {
            StreamCodec<RegistryFriendlyByteBuf, BlastwaveParticleOptions> codec = StreamCodec.composite(
                    ByteBufCodecs.VECTOR3F, BlastwaveParticleOptions::getColor,
                    ByteBufCodecs.FLOAT, BlastwaveParticleOptions::getScale,
                    (color, scale) -> new BlastwaveParticleOptions(color, scale.floatValue()));
            return codec;
        }

        @Override
        public String toString() {
            return "irons_spellbooks:blastwave";
        }
    };

    private final Vector3f color;
    private final float scale;

    public BlastwaveParticleOptions(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    public BlastwaveParticleOptions(float r, float g, float b, float scale) {
        this(new Vector3f(r, g, b), scale);
    }

    public Vector3f getColor() {
        return this.color;
    }

    public float getScale() {
        return this.scale;
    }

    @Override
    public ParticleType<BlastwaveParticleOptions> getType() {
        return TYPE;
    }
}
