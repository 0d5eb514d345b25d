/*
 * Builds a rising, full-bright cleanse puff that grows in quickly and turns to face the camera
 * only around the vertical axis. The constructor takes the spawn speeds and a size multiplier,
 * which also lengthens its life. The provider always passes a multiplier of 1.5 along with the
 * recolored strip.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RecolorableCleanseParticle extends DynamicHueParticle {

    private RecolorableCleanseParticle(
            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed,
            float sizeMultiplier,
            ResourceLocation texture,
            int frameCount
    ) {
        // Super gets zero velocity. The steps below then zero the horizontal part, keep 0.9 of any
        // vertical part, and add the requested speeds.
        super(level, x, y, z, 0, 0, 0, texture, frameCount);
        this.friction = 0.96f;
        // Negative gravity pushes the particle upward each tick, and friction 0.96 slows it by 4%
        // per tick.
        this.gravity = -0.1f;
        this.speedUpWhenYMotionIsBlocked = true;
        this.xd *= 0.0;
        this.yd *= 0.9;
        this.zd *= 0.0;
        this.xd += xSpeed;
        this.yd += ySpeed;
        this.zd += zSpeed;
        this.quadSize *= 0.75f * sizeMultiplier;
        // With sizeMultiplier 1.5 and a random divisor in [0.5, 1.0), the lifetime comes out
        // between 12 and 24 ticks.
        this.lifetime = (int) (8.0f / Mth.randomBetween(random, 0.5f, 1.0f) * sizeMultiplier);
        // Keeps the lifetime at least one tick, for example when a multiplier of zero would give
        // 0.
        this.lifetime = Math.max(this.lifetime, 1);
        this.setFrameFromAge();
        this.hasPhysics = true;
    }

    @Override
    public int getLightColor(float partialTick) {
        return 240;
    }

    public SingleQuadParticle.FacingCameraMode getFacingCameraMode() {
        return SingleQuadParticle.FacingCameraMode.LOOKAT_Y;
    }

    @Override
    public void tick() {
        super.tick();
        setFrameFromAge();
    }

    @Override
    public float getQuadSize(float scaleFactor) {
        return quadSize * Mth.clamp((age + scaleFactor) / this.lifetime * 32.0F, 0.0F, 1.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        public Particle createParticle(
                HueParticleOptions options,
                ClientLevel level,
                double x,
                double y,
                double z,
                double xSpeed,
                double ySpeed,
                double zSpeed
        ) {
            return new RecolorableCleanseParticle(
                    level, x, y, z, xSpeed, ySpeed, zSpeed, 1.5f,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length
            );
        }
    }

}
