/*
 * Builds a dragon-fire flame that drifts upward with a small random sideways wobble and is drawn
 * at full brightness. The provider passes the recolored strip and the spawn velocity. super.tick
 * does the movement, and the override then adds random nudges to the velocity each tick.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableDragonFireParticle extends DynamicHueParticle {

    private RecolorableDragonFireParticle(ClientLevel level, double x, double y, double z,
                              ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Size factor is random in [1.0, 2.75).
        this.scale(random.nextFloat() * 1.75f + 1.0f);
        // Lifetime 10 to 19 ticks.
        this.lifetime = 10 + (int)(Math.random() * 10);
        setFrameFromAge();
        // Slight negative gravity gives a slow rise.
        this.gravity = -0.015f;
        // Set at random per particle, so flames do not all look alike.
        this.uMirror = random.nextBoolean();
    }

    @Override
    public void tick() {
        super.tick();
        // Each horizontal axis gets a nudge of up to ±0.002 per tick. The vertical axis only
        // gains, up to 0.01 per tick, so the rise speeds up over time.
        this.xd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
        this.yd += (random.nextFloat() / 100);
        this.zd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
        setFrameFromAge();
    }

    @Override
    public int getLightColor(float partialTick) {
        // Full block and sky light, so the flame glows in the dark.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableDragonFireParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }

}
