/*
 * The constructor sets up a particle with a tiny box, a very small gravity and a fixed 100-tick
 * life, colored by three floats. The sprite is picked once from age 0, because tick never picks it
 * again. The provider ignores the spawn speeds, so the tear starts at rest and only gravity moves
 * it.
 */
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
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.000012F;
        this.lifetime = 100;
        this.setColor(r, g, b);
        this.setSpriteFromAge(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public int getLightColor(float pPartialTick) {
        // A packed light value of 240 puts full block light in the low bits, so the tear looks the
        // same in darkness.
        return 240;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // Post-increment: removal happens on the tick when age reaches 100, so movement runs for
        // ticks 0 to 99.
        if (this.age++ >= this.lifetime)
            this.remove();
        else {
            // Gravity is added before the move, and the 0.98 drag after it. Starting from rest,
            // the fall speed creeps toward about 0.0006 per tick.
            this.yd -= this.gravity;
            this.move(this.xd, this.yd, this.zd);
            this.xd *= 0.98;
            this.yd *= 0.98;
            this.zd *= 0.98;
        }
    }

    public static class Provider implements ParticleProvider<RecolorableObsidianTearOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorableObsidianTearOptions options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The x, y and z parts of the color vector become red, green and blue.
            return new RecolorableObsidianTearParticle(level, x, y, z, options.getColor().x(), options.getColor().y(), options.getColor().z(), this.sprites);
        }
    }
}
