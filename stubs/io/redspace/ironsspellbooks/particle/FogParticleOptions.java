// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FogParticleOptions, a coloured fog particle.
package io.redspace.ironsspellbooks.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

/** Shape only: the options this code reads and rebuilds; the type's codecs are that mod's own. */
public class FogParticleOptions implements ParticleOptions {
    public static final ParticleType<FogParticleOptions> TYPE = new ParticleType<FogParticleOptions>(false) {
        @Override
        public com.mojang.serialization.MapCodec<FogParticleOptions> codec() {
            return null;
        }

        @Override
        public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, FogParticleOptions> streamCodec() {
            return null;
        }
    };

    private final Vector3f color;
    private final float scale;

    public FogParticleOptions(Vector3f color, float scale) {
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
    public ParticleType<FogParticleOptions> getType() {
        return TYPE;
    }
}
