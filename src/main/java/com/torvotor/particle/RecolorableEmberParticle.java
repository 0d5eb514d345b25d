/*
 * Builds a short-lived ember that rises and wanders more strongly than the dragon flame, drawn at
 * full brightness. The provider passes the recolored strip and the spawn velocity. Each tick,
 * after super.tick moves it, random amounts are added to its velocity.
 * RecolorableFireEmitterParticle spawns these with its own velocity.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableEmberParticle extends DynamicHueParticle {

    private RecolorableEmberParticle(ClientLevel level, double x, double y, double z,
                              ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Size factor is random in [1.0, 2.75).
        this.scale(random.nextFloat() * 1.75f + 1.0f);
        // Lifetime 4 to 14 ticks.
        this.lifetime = 4 + (int)(Math.random() * 11 );
        setFrameFromAge();
        // Gravity of -0.1 gives a much stronger rise than the dragon fire's -0.015.
        this.gravity = -0.1f;
        this.uMirror = random.nextBoolean();
    }

    @Override
    public void tick() {
        super.tick();
        // Horizontal nudges reach ±0.01 per tick, five times the dragon fire's, so embers scatter
        // more. The vertical nudge only adds lift.
        this.xd += ((random.nextFloat() / 100) * (random.nextBoolean() ? 1 : -1));
        this.yd += (random.nextFloat() / 100);
        this.zd += ((random.nextFloat() / 100) * (random.nextBoolean() ? 1 : -1));
        setFrameFromAge();
    }

    @Override
    public int getLightColor(float partialTick) {
        // Full block and sky light, so the ember glows in the dark.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableEmberParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }

}
