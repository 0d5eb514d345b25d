/*
 * Builds an ender slash from a fixed frame array. The provider recolours those frames by the
 * options' hue and style mode. The particle is then aimed with the options' own forward and up
 * vectors, laid flat, and plays each frame once.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recoloured ender slash, oriented by the options' forward and up vectors and sized by their
 * scale. Two ticks per frame.
 */
public class RecolorableEnderSlashParticle extends OrientedHueParticle {

    private RecolorableEnderSlashParticle(ClientLevel level, double x, double y, double z,
                                          ResourceLocation texture, int frameCount,
                                          RecolorableEnderSlashOptions options) {
        // The false keeps the quad flat across up; a null options.up falls back to world up in the
        // base class.
        super(level, x, y, z, texture, frameCount, options.forward, options.up, false);
        this.quadSize = options.scale;
        // For example, an 8-frame strip lives 16 ticks.
        this.lifetime = frameCount * 2;
        this.blend = true;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableEnderSlashOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(RecolorableEnderSlashOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // frames.length becomes the frame count, so the recoloured strip is cut into one frame
            // per source location.
            return new RecolorableEnderSlashParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, options);
        }
    }
}
