/*
 * Builds a flame strike slash from a fixed frame array recoloured by the options' hue and style
 * mode. Unlike the ender slash, it passes no up vector, so world up sets the roll. The options
 * choose a flat or vertical plane, mirroring, scale and a life of two ticks per frame.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recoloured flame strike: a slash along the options' forward vector with world up as its up,
 * flat or vertical, mirrored when asked, sized by the options' scale. Two ticks per frame.
 */
public class RecolorableFlameStrikeParticle extends OrientedHueParticle {

    private RecolorableFlameStrikeParticle(ClientLevel level, double x, double y, double z,
                                           ResourceLocation texture, int frameCount,
                                           RecolorableFlameStrikeOptions options) {
        // With a null up, orientation depends only on forward. A forward pointing straight up or
        // down instead uses the x axis for the plane.
        super(level, x, y, z, texture, frameCount, options.forward, null, options.vertical);
        this.quadSize = options.scale;
        this.uMirror = options.mirror;
        // For example, six frames give a 12-tick life.
        this.lifetime = frameCount * 2;
        this.blend = true;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableFlameStrikeOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(RecolorableFlameStrikeOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // The frame count is frames.length, matching the number of frames recoloured into the
            // strip.
            return new RecolorableFlameStrikeParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, options);
        }
    }
}
