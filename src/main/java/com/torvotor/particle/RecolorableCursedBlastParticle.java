package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A recolorable cursed blast particle that animates a hue-recolored texture strip over a fixed
 * 10-tick lifetime at full brightness.
 */
public class RecolorableCursedBlastParticle extends DynamicHueParticle {

    protected RecolorableCursedBlastParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount
    ) {
        super(level, x, y, z, texture, frameCount);
        // This is a random grey between 0.4 and 1.0, and all channels are equal.
        float shade = this.f_107223_.m_188501_() * 0.6F + 0.4F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        this.f_107225_ = 10;
        this.f_107663_ = 0.4F;

        this.setFrameFromAge();
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Post-increment means the particle is removed once its age has passed 10.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.setFrameFromAge();
        }
    }

    @Override
    public int m_6355_(float partialTick) {
        // 15728880 is the packed full-bright value (sky 15, block 15), so the particle ignores
        // ambient light.
        return 15728880;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle m_6966_(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableCursedBlastParticle(level, x, y, z, recoloredStrip(frames, options.hue, options.styleMode()), frames.length);
        }
    }
}
