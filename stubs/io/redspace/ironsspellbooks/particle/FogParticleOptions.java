// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FogParticleOptions, a tinted fog puff.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class FogParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<FogParticleOptions> TYPE = new ParticleType<FogParticleOptions>(false) {
        @Override
        public MapCodec<FogParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, FogParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    private final Vector3f color;
    private final float scale;

    public FogParticleOptions(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    @Override
    public ParticleType<FogParticleOptions> getType() {
        return TYPE;
    }
}
