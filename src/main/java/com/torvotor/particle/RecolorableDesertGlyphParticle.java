package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A recolorable desert glyph particle that animates a hue-recolored texture strip; its size
 * shrinks with the x speed it is spawned with.
 */
public class RecolorableDesertGlyphParticle extends DynamicHueParticle {

    private RecolorableDesertGlyphParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount,
        double xSpeed
    ) {
        super(level, x, y, z, texture, frameCount);
        // Size falls linearly with xSpeed. A speed of 0 gives a size of 2.0 and a speed of 1 gives
        // 1.0, while speeds above 2 would make the size negative.
        this.f_107663_ = 2.0F * (1.0F - (float) xSpeed * 0.5F);
        this.f_107225_ = 6;
        this.blend = false;

        this.setFrameFromAge();
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The particle is removed after 6 ticks, and the frame advances every tick before that.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.setFrameFromAge();
        }
    }

    @Override
    public int m_6355_(float partialTicks) {
        return 240;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle m_6966_(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // dx is passed as the glyph's size control, not as a velocity.
            return new RecolorableDesertGlyphParticle(level, x, y, z, recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx);
        }
    }
}
