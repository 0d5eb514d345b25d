package com.torvotor.particle;

import com.torvotor.HueColor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector3f;

/**
 * A recolorable cloud particle: animates an unrecolored texture strip and tints its color by
 * applying the given hue to a fixed base color.
 */
public class RecolorableCloudParticle extends DynamicHueParticle {

    /** Base cloud color the hue is applied to. */
    private static final Vector3f BASE_COLOR = new Vector3f(0.75F, 0.85F, 0.92F);

    private RecolorableCloudParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount,
        double xd, double yd, double zd,
        float hue
    ) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.friction = 0.96F;
        // The particle keeps one tenth of the randomized velocity from the superclass and adds the
        // spawn velocity on top.
        this.xd = this.xd * 0.1D + xd;
        this.yd = this.yd * 0.1D + yd;
        this.zd = this.zd * 0.1D + zd;
        this.scale(2.5F);
        // With r in [0,1), the lifetime is 20 / (0.8r + 0.3) ticks. That gives roughly 18 to 66
        // ticks, with a minimum of 1.
        this.lifetime = (int) Math.max(8.0D / (Math.random() * 0.8D + 0.3D) * 2.5D, 1.0D);
        this.hasPhysics = false;
        // The shade randomly darkens the tint by up to 30%.
        float shade = 1.0F - (float) (Math.random() * 0.3D);
        // applyHue is used here rather than replaceHue, and it receives the hue even when that hue
        // is NaN.
        Vector3f color = HueColor.applyHue(BASE_COLOR, hue);
        this.rCol = color.x() * shade;
        this.gCol = color.y() * shade;
        this.bCol = color.z() * shade;

        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        super.tick();
        // The frame is updated after super so that it follows the age that was just incremented.
        this.setFrameFromAge();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The hue is applied to the particle's own color in the constructor, so the frames
            // themselves are left unrecolored.
            return new RecolorableCloudParticle(level, x, y, z, recoloredStrip(frames, Float.NaN), frames.length, dx, dy, dz, options.hue);
        }
    }
}
