/*
 * Builds a sonic boom particle from a recolored texture strip. The provider asks the inherited
 * recoloredStrip for a strip made from the options' hue and style mode. The particle then pins
 * itself in place and picks its frame from its age after each tick, dying when the frames run out.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recoloured sonic boom ring: a large, still, full-bright particle that plays its strip once,
 * one frame per tick.
 */
public class RecolorableSonicBoomParticle extends DynamicHueParticle {

    private RecolorableSonicBoomParticle(ClientLevel level, double x, double y, double z,
                                         ResourceLocation texture, int frameCount) {
        super(level, x, y, z, texture, frameCount);
        // Velocity is zeroed so the ring stays where it spawns, because the provider's dx, dy and
        // dz are never passed in.
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        this.gravity = 0;
        this.hasPhysics = false;
        this.quadSize = 1.5F;
        // Life in ticks equals the frame count, so with 8 frames the particle lasts 8 ticks and
        // ends as the strip ends.
        this.lifetime = frameCount;
        this.blend = true;
        // The frame for age 0 is chosen here, so a render before the first tick already has a
        // frame.
        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        super.tick();
        // This runs after super.tick, so the frame follows the age that tick just reached.
        this.setFrameFromAge();
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Packed full-bright light, with block and sky light both at maximum, so world lighting
        // never dims the ring.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        /**
         * Frame textures in order; their count also sets the particle's lifetime.
         */
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // A recolored strip is asked for on every spawn, from this spawn's hue and style mode;
            // the spawn velocity is ignored.
            return new RecolorableSonicBoomParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length);
        }
    }
}
