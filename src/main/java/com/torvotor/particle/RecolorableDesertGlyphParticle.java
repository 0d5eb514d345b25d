/*
 * Builds a stationary glyph particle that plays its recolored frame strip over six ticks. The
 * Provider bakes hue and style into the strip and passes the spawn x velocity only as a size
 * control.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * A recolorable desert glyph particle that animates a hue-recolored texture strip; its size
 * shrinks with the x speed it is spawned with.
 */
public class RecolorableDesertGlyphParticle extends DynamicHueParticle {

    private RecolorableDesertGlyphParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount,
        double xSpeed
    ) {
        super(level, x, y, z, texture, frameCount);
        // Size is 2 at xSpeed 0, 1 at xSpeed 1 and 0 at xSpeed 2. The value is never used as a
        // velocity, and tick never calls move, so the glyph stays put.
        this.quadSize = 2.0F * (1.0F - (float) xSpeed * 0.5F);
        this.lifetime = 6;
        this.blend = false;

        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // Ages 0 to 5 advance the frame, and the seventh tick, at age 6, removes the particle.
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.setFrameFromAge();
        }
    }

    @Override
    public int getLightColor(float partialTicks) {
        return 240;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableDesertGlyphParticle(level, x, y, z, recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx);
        }
    }
}
