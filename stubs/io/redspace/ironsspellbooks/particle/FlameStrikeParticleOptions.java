// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FlameStrikeParticleOptions, a flaming slash facing a direction.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class FlameStrikeParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<FlameStrikeParticleOptions> TYPE = new ParticleType<FlameStrikeParticleOptions>(false) {
        @Override
        public MapCodec<FlameStrikeParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, FlameStrikeParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    public final float xf;
    public final float yf;
    public final float zf;
    public final boolean mirror;
    public final boolean vertical;
    public final float scale;

    public FlameStrikeParticleOptions(float xf, float yf, float zf, boolean mirror, boolean vertical, float scale) {
        this.xf = xf;
        this.yf = yf;
        this.zf = zf;
        this.mirror = mirror;
        this.vertical = vertical;
        this.scale = scale;
    }

    @Override
    public ParticleType<FlameStrikeParticleOptions> getType() {
        return TYPE;
    }
}
