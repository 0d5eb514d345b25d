package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recoloured small flame: keeps its spawn velocity, slowed a little each tick, and shrinks to
 * half size as it burns out. Full-bright.
 */
public class RecolorableFlameParticle extends DynamicHueParticle {

    private RecolorableFlameParticle(ClientLevel level, double x, double y, double z,
                                     ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        // Set again after super, so the spawn velocity is kept exactly as given.
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Slows to 96% of its speed each tick.
        this.friction = 0.96F;
        this.gravity = 0;
        // Lifetime of 10 to 19 ticks.
        this.lifetime = 10 + this.random.nextInt(10);
        // A random horizontal mirror, so neighbouring flames differ.
        this.uMirror = this.random.nextBoolean();
        // Shows the right frame before the first tick.
        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        super.tick();
        this.setFrameFromAge();
    }

    /** Full size at spawn, half size at the end; e.g. half way through it is 0.875 of full size. */
    @Override
    public float getQuadSize(float partialTick) {
        // t runs from 0 at spawn to 1 at the end of life.
        float t = (this.age + partialTick) / this.lifetime;
        // Shrinks quadratically: at t = 1 the flame is half its full size.
        return this.quadSize * (1.0F - 0.5F * t * t);
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Full-bright.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // Frame count comes from the frames array.
            return new RecolorableFlameParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }
}
