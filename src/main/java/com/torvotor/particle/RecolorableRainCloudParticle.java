/*
 * A drifting cloud particle draws its frames from one recolored strip, built by the provider from
 * the hue and style mode. The constructor applies the spawn speeds exactly, turns gravity off and
 * uses friction 0.98. Each tick, after the base tick advances age, the frame is picked again, and
 * getQuadSize shrinks the quad linearly with age.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Rain cloud particle whose animation frames are recolored to the {@link HueParticleOptions} hue and
 * style. It drifts without gravity and shrinks over its lifetime.
 */
public class RecolorableRainCloudParticle extends DynamicHueParticle {

    private RecolorableRainCloudParticle(ClientLevel level, double x, double y, double z, ResourceLocation recoloredTexture, int frameCount, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, recoloredTexture, frameCount);
        // The velocity is set to exactly the given speeds, whatever the base constructor did with
        // them.
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.blend = true;
        this.alpha = 0.6F;
        this.quadSize *= 8F;
        this.gravity = 0.0F;
        this.friction = 0.98F;
        // Math.random() * 2 truncates to 0 or 1, so the lifetime is 60 or 61 ticks.
        this.lifetime = 60 + (int) (Math.random() * 2D);
        setFrameFromAge();
    }

    @Override
    public float getQuadSize(float scaleFactor) {
        // Dividing by lifetime * 1.5 stops the shrink at one third of the size. With a lifetime of
        // 60, age 30 gives 1 - 30/90 ≈ 0.67, and age 60 gives about 0.33.
        float sizeFactor = 1.0F - (age + scaleFactor) / (lifetime * 1.5F);
        return this.quadSize * sizeFactor;
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after super.tick so the frame matches the age just incremented.
        setFrameFromAge();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions data, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            ResourceLocation texture = recoloredStrip(frames, data.hue, data.styleMode());
            return new RecolorableRainCloudParticle(world, x, y, z, texture, frames.length, xSpeed, ySpeed, zSpeed);
        }
    }
}
