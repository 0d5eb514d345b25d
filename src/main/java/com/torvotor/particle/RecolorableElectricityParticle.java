/*
 * Builds a flickering electric spark that jitters in place and shows a random frame each tick. It
 * is drawn at full brightness. The provider passes the recolored strip and the spawn velocity.
 * Movement comes from super.tick with heavy friction, and the override then moves the particle
 * directly by a random offset.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableElectricityParticle extends DynamicHueParticle {

    private RecolorableElectricityParticle(ClientLevel level, double x, double y, double z,
                              ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        // Friction 0.77 cuts velocity by 23% each tick, so the launch speed fades within a few
        // ticks.
        this.friction = 0.77f;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.quadSize *= 1.0F;
        this.scale(1.5f);
        // Lifetime 5 to 19 ticks.
        this.lifetime = 5 + (int)(Math.random() * 15);
        // No gravity, so only friction and the jitter affect its path.
        this.gravity = 0.0f;
        setFrameFromAge();
        this.rCol = 1.0f;
        this.gCol = 1.0f;
        this.bCol = 1.0f;
        this.blend = true;
    }

    @Override
    public void tick() {
        super.tick();
        // Each axis gets an offset of up to ±1/12 block, applied straight to the position rather
        // than the velocity. The jitter therefore does not build up into drift.
        float xj = (random.nextFloat() / 12f) * (random.nextBoolean() ? 1 : -1);
        float yj = (random.nextFloat() / 12f) * (random.nextBoolean() ? 1 : -1);
        float zj = (random.nextFloat() / 12f) * (random.nextBoolean() ? 1 : -1);
        // setPos is used rather than a field write so the bounding box follows the new position.
        this.setPos(this.x + xj, this.y + yj, this.z + zj);
        randomlyAnimate();
    }

    private void randomlyAnimate() {
        // The frame is chosen at random instead of by age, which gives the flicker.
        setRandomFrame();
    }

    @Override
    protected int getLightColor(float partialTick) {
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableElectricityParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }

}
