// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EnderSlashParticleOptions, an ender slash facing a direction.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class EnderSlashParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<EnderSlashParticleOptions> TYPE = new ParticleType<EnderSlashParticleOptions>(false) {
        @Override
        public MapCodec<EnderSlashParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, EnderSlashParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    public final float xf;
    public final float yf;
    public final float zf;
    public final float xu;
    public final float yu;
    public final float zu;
    public final float scale;

    public EnderSlashParticleOptions(float xf, float yf, float zf, float xu, float yu, float zu, float scale) {
        this.xf = xf;
        this.yf = yf;
        this.zf = zf;
        this.xu = xu;
        this.yu = yu;
        this.zu = zu;
        this.scale = scale;
    }

    @Override
    public ParticleType<EnderSlashParticleOptions> getType() {
        return TYPE;
    }
}
