// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShockwaveParticleOptions, an expanding shockwave particle.
package io.redspace.ironsspellbooks.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

/** Shape only: the options this code reads and rebuilds; the type's codecs are that mod's own. */
public class ShockwaveParticleOptions implements ParticleOptions {
    public static final ParticleType<ShockwaveParticleOptions> TYPE = new ParticleType<ShockwaveParticleOptions>(false) {
        @Override
        public com.mojang.serialization.MapCodec<ShockwaveParticleOptions> codec() {
            // This stub gives null here, unlike the mod's registered type, so encoding this
            // particle fails.
            return null;
        }

        @Override
        public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, ShockwaveParticleOptions> streamCodec() {
            return null;
        }
    };

    private final Vector3f color;
    private final float scale;
    private final boolean fullbright;

    public ShockwaveParticleOptions(Vector3f color, float scale, boolean fullbright) {
        this.color = color;
        this.scale = scale;
        this.fullbright = fullbright;
    }

    public Vector3f color() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public boolean isFullbright() {
        return fullbright;
    }

    @Override
    public ParticleType<ShockwaveParticleOptions> getType() {
        return TYPE;
    }
}
