/*
 * Builds a long-lived flame that scatters embers as it goes. Each tick there is a 25% chance it
 * spawns a RECOLORABLE_EMBERS particle of its own hue at its current position and velocity. Its
 * texture frame changes at random every eighth tick. The hue is kept on the instance because the
 * embers are created inside tick, after the spawning options are gone.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;

public class RecolorableFireEmitterParticle extends DynamicHueParticle {

    private final float hue;

    private RecolorableFireEmitterParticle(ClientLevel level, double x, double y, double z,
                              ResourceLocation texture, int frameCount, double xd, double yd, double zd, float hue) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.scale(random.nextFloat() * 1.75f + 1.0f);
        // Friction is reduced by a random amount up to 0.1 from the value already set, so some
        // flames lose speed faster than others.
        this.friction -= random.nextFloat() * 0.1;
        // Lifetime 10 to 34 ticks.
        this.lifetime = 10 + (int)(Math.random() * 25);
        setFrameFromAge();
        this.gravity = -0.01f;
        this.hue = hue;
    }

    @Override
    public void tick() {
        super.tick();
        this.xd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
        // Only the horizontal axes are nudged. The rise comes from the -0.01 gravity alone.
        this.zd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
        animateContinuously();
        // Embers take this flame's current velocity, so they follow its motion when they leave it.
        if (this.random.nextFloat() <= 0.25f) {
            this.level.addParticle(
                    TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue),
                    x, y, z,
                    xd, yd, zd
            );
        }
    }

    private void animateContinuously() {
        // A frame change only when age is a multiple of 8 gives a slow flicker rather than a new
        // frame every tick.
        if (age % 8 == 0) {
            setRandomFrame();
        }
    }

    @Override
    public int getLightColor(float partialTick) {
        return 0xF000F0;
    }

    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableFireEmitterParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz, options.hue);
        }
    }

}
