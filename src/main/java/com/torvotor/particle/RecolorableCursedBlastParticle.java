/*
 * Builds a grey-shaded blast particle that stays where it spawns and only cycles through its
 * frames. Hue and style reach it only through the Provider's recolored strip, and the spawn
 * velocity is ignored.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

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
        // One random shade from 0.4 to 1.0 goes into all three channels, so the recolored texture
        // is only darkened, not tinted.
        float shade = this.random.nextFloat() * 0.6F + 0.4F;
        this.rCol = shade;
        this.gCol = shade;
        this.bCol = shade;
        this.lifetime = 10;
        this.quadSize = 0.4F;

        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // With the fixed lifetime of 10, the ticks at ages 0 to 9 advance the frame and the tick
        // at age 10 removes the particle. No move call is made, so the blast never drifts.
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.setFrameFromAge();
        }
    }

    @Override
    public int getLightColor(float partialTick) {
        return 15728880;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableCursedBlastParticle(level, x, y, z, recoloredStrip(frames, options.hue, options.styleMode()), frames.length);
        }
    }
}
