/*
 * Builds a full-bright smoke puff that rises, swells and fades out near the end of its life. Its
 * tick replaces the parent tick completely. It saves the previous position, sets alpha, ages,
 * moves, and nudges its velocity itself. Since friction is never applied, the velocity only
 * changes through these nudges and the gravity term.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableFierySmokeParticle extends DynamicHueParticle {

    private RecolorableFierySmokeParticle(ClientLevel level, double x, double y, double z,
                              ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Size factor is random in [1.5, 4.0).
        this.scale(random.nextFloat() * 2.5f + 1.5f);
        // Lifetime 10 to 39 ticks.
        this.lifetime = 10 + (int)(Math.random() * 30);
        setFrameFromAge();
        this.gravity = -0.0025f;
        this.uMirror = random.nextBoolean();
        this.blend = true;
    }

    @Override
    public void tick() {
        // The previous position is saved first because super.tick is not called, and rendering
        // needs it to interpolate.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // Alpha stays at 1 until the last 8 ticks, then falls linearly. With lifetime 20, age 14
        // gives 1 - (14 - 20 + 8) / 8 = 0.75, and age 20 gives 0.
        this.alpha = Mth.clamp(1.0f - (((age - lifetime) + 8) / 8.0f), 0.0F, 1.0f);
        // The check uses age before the increment, so the particle is removed on the tick when age
        // reaches lifetime.
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.move(this.xd, this.yd, this.zd);
            this.xd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
            this.yd += (random.nextFloat() / 100 - this.gravity); // gravity is negative, so this adds lift
            this.zd += ((random.nextFloat() / 500) * (random.nextBoolean() ? 1 : -1));
            setFrameFromAge();
            // Size grows 2.3% each tick and compounds, so over 39 ticks it ends up about 2.4 times
            // its starting size.
            this.scale(1.023f);
        }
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
            return new RecolorableFierySmokeParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }

}
