package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * Small fully lit {@link TextureSheetParticle} tinted with the options' color. It sinks slowly under
 * a very light gravity and lives for 100 ticks.
 */
public class RecolorableObsidianTearParticle extends TextureSheetParticle {

    private RecolorableObsidianTearParticle(ClientLevel level, double x, double y, double z, float r, float g, float b, SpriteSet sprites) {
        super(level, x, y, z);
        this.m_107250_(0.01F, 0.01F);
        // Gravity is tiny, so the tear barely accelerates downward.
        this.f_107226_ = 0.000012F;
        this.f_107225_ = 100;
        this.m_107253_(r, g, b);
        this.m_108339_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public int m_6355_(float pPartialTick) {
        // 240 is full brightness, so the tear glows regardless of light level.
        return 240;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Age is checked before moving, so the tear moves on at most 100 ticks and is removed on
        // tick 101.
        if (this.f_107224_++ >= this.f_107225_)
            this.m_107274_();
        else {
            this.f_107216_ -= this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            // A 0.98 drag each tick is applied after the move.
            this.f_107215_ *= 0.98;
            this.f_107216_ *= 0.98;
            this.f_107217_ *= 0.98;
        }
    }

    public static class Provider implements ParticleProvider<RecolorableObsidianTearOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(RecolorableObsidianTearOptions options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The color components x, y and z map to red, green and blue.
            return new RecolorableObsidianTearParticle(level, x, y, z, options.getColor().x(), options.getColor().y(), options.getColor().z(), this.sprites);
        }
    }
}
