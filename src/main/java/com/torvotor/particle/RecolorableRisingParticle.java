/*
 * One particle class serves several effects; the provider's stored settings pick scale, lifetime
 * range, friction, collision and shrink style. The provider recolors the frame strip once per
 * spawn and passes everything to the constructor, which fixes velocity and gravity. Each tick the
 * frame follows age, and alpha drops once half the lifetime has passed. getQuadSize and move
 * switch behaviour on the two flags.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Rising particle whose animation frames are recolored to the {@link HueParticleOptions} hue and
 * style. It fades out over the second half of its lifetime. Two options change its behaviour:
 *
 * <ul>
 *   <li>{@code bypassCollision} — the particle moves by its velocity without colliding with blocks.</li>
 *   <li>{@code opaqueShrink} — the particle renders without blending and shrinks toward half its
 *       size over its lifetime; otherwise the base quad size is used.</li>
 * </ul>
 */
public class RecolorableRisingParticle extends DynamicHueParticle {

    private final boolean bypassCollision;
    private final boolean opaqueShrink;

    private RecolorableRisingParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed, float scale, int lifeBase, int lifeRand, float friction, boolean bypassCollision, boolean opaqueShrink) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        // Blending is turned off exactly when opaqueShrink is set.
        this.blend = !opaqueShrink;
        this.friction = friction;
        this.gravity = 0F;
        this.scale(scale);
        // A positive lifeRand adds 0 to lifeRand - 1 extra ticks, so base 20 with random 10 gives
        // 20 to 29. Zero or a negative value adds nothing, which also avoids calling nextInt(0).
        this.lifetime = lifeBase + (lifeRand > 0 ? this.random.nextInt(lifeRand) : 0);
        this.bypassCollision = bypassCollision;
        this.opaqueShrink = opaqueShrink;
        setFrameFromAge();
    }

    @Override
    public float getQuadSize(float scaleFactor) {
        if (!opaqueShrink) return super.getQuadSize(scaleFactor);
        // progress runs from 0 to 1, so the factor goes 1 - p² / 2. It is 0.875 at mid-life and
        // 0.5 at the end.
        float progress = (age + scaleFactor) / lifetime;
        return quadSize * (1.0F - progress * progress * 0.5F);
    }

    @Override
    public void move(double x, double y, double z) {
        if (bypassCollision) {
            // Shifting the box and reading the position back from it skips all block collision, so
            // onGround is never updated by this path.
            this.setBoundingBox(this.getBoundingBox().move(x, y, z));
            this.setLocationFromBoundingbox();
        } else {
            super.move(x, y, z);
        }
    }

    @Override
    public void tick() {
        super.tick();
        setFrameFromAge();
        if (age > lifetime / 2) {
            // lifetime / 2 is integer division. With a lifetime of 40, alpha is 1 - (age - 20) /
            // 40, which gives 0.75 at age 30 and 0.5 at age 40, when the base tick removes the
            // particle.
            this.setAlpha(1.0F - ((float) age - lifetime / 2) / lifetime);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        private final float scale;
        private final int lifeBase;
        private final int lifeRand;
        private final float friction;
        private final boolean bypassCollision;
        private final boolean opaqueShrink;

        /**
         * Defaults are friction 0.96, block collision on and opaqueShrink off.
         */
        public Provider(ResourceLocation[] frames, float scale, int lifeBase, int lifeRand) {
            this(frames, scale, lifeBase, lifeRand, 0.96F, false);
        }

        /**
         * Keeps opaqueShrink off.
         */
        public Provider(ResourceLocation[] frames, float scale, int lifeBase, int lifeRand, float friction, boolean bypassCollision) {
            this(frames, scale, lifeBase, lifeRand, friction, bypassCollision, false);
        }

        public Provider(ResourceLocation[] frames, float scale, int lifeBase, int lifeRand, float friction, boolean bypassCollision, boolean opaqueShrink) {
            this.frames = frames;
            this.scale = scale;
            this.lifeBase = lifeBase;
            this.lifeRand = lifeRand;
            this.friction = friction;
            this.bypassCollision = bypassCollision;
            this.opaqueShrink = opaqueShrink;
        }

        @Override
        public Particle createParticle(HueParticleOptions data, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The strip is built per spawn, and frames.length tells the particle how many frames
            // it holds.
            ResourceLocation texture = recoloredStrip(frames, data.hue, data.styleMode());
            return new RecolorableRisingParticle(world, x, y, z, texture, frames.length, xSpeed, ySpeed, zSpeed, scale, lifeBase, lifeRand, friction, bypassCollision, opaqueShrink);
        }
    }
}
