// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShockwaveParticleOptions, a tinted ground ring.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class ShockwaveParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<ShockwaveParticleOptions> TYPE = new ParticleType<ShockwaveParticleOptions>(false) {
        @Override
        public MapCodec<ShockwaveParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, ShockwaveParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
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

    @Override
    public ParticleType<ShockwaveParticleOptions> getType() {
        return TYPE;
    }
}
