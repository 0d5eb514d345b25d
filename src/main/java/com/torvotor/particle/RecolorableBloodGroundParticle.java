/*
 * Builds the blood particle that stays where it is spawned, which RecolorableBloodParticle creates
 * when a falling drop lands. The provider gives it a texture strip recolored from the options' hue
 * and style, and the constructor sets its motion, size and lifetime. It does not override tick, so
 * movement and frame changes each tick come from DynamicHueParticle.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableBloodGroundParticle extends DynamicHueParticle {

    /**
     * The velocity is assigned again after super so the particle moves at exactly the given
     * speeds, whatever the parent constructor stored. Size is multiplied by a random factor in [1,
     * 2), and lifetime falls between 40 and 80 ticks.
     */
    private RecolorableBloodGroundParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.quadSize *= 1.0F;
        scale(1.0f + (float)Math.random());
        this.lifetime = 40 + (int)(Math.random() * 41);
        this.gravity = 1.0f;
        // The frame is chosen here so the particle already has one before its first tick.
        setFrameFromAge();
        // A white tint leaves the recolored texture's colors as they are.
        this.rCol = 1.0f;
        this.gCol = 1.0f;
        this.bCol = 1.0f;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableBloodGroundParticle(level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz);
        }
    }

}
