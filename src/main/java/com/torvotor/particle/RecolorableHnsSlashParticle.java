package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recoloured Hazen n Stuff slash, shared by every HnS slash type: aimed along the options'
 * direction with world up as its up, flat or vertical, mirrored when asked, sized by the options'
 * scale. Two ticks per frame.
 */
public class RecolorableHnsSlashParticle extends OrientedHueParticle {

    private RecolorableHnsSlashParticle(ClientLevel level, double x, double y, double z,
                                        ResourceLocation texture, int frameCount,
                                        RecolorableHnsSlashOptions options) {
        // Aimed along the options' direction; the null up becomes world up.
        super(level, x, y, z, texture, frameCount, options.direction, null, options.vertical);
        this.quadSize = options.scale;
        this.uMirror = options.mirror;
        // Two ticks per frame of the given frame count.
        this.lifetime = frameCount * 2;
        this.blend = true;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableHnsSlashOptions> {
        private final ResourceLocation[] frames;
        private final int frameCount;

        /** {@code frameCount} is the number of frames in {@code frames}, which the strip is cut into. */
        public Provider(ResourceLocation[] frames, int frameCount) {
            this.frames = frames;
            // Kept apart from frames.length. Lifetime is twice this value, so it must match the
            // number of frames the strip is cut into.
            this.frameCount = frameCount;
        }

        @Override
        public Particle createParticle(RecolorableHnsSlashOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // Passes the provider's frameCount, not frames.length.
            return new RecolorableHnsSlashParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frameCount, options);
        }
    }
}
