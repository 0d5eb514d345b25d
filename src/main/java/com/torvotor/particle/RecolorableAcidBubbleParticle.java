/*
 * Bubble particle that plays a frame strip recolored for the options' hue and style mode, and
 * falls under gravity. The provider builds the strip from its source frames, the constructor sets
 * size, lifetime and gravity, and the frame is re-picked from the particle's age on every tick.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Hue-recolored acid bubble: plays a recolored frame strip over its short life and falls under
 * gravity.
 */
public class RecolorableAcidBubbleParticle extends DynamicHueParticle {
    private RecolorableAcidBubbleParticle(ClientLevel level, double x, double y, double z, ResourceLocation nucleation, int states, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, nucleation, states);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.quadSize *= 1.0f;
        scale(3f);
        // Gives a lifetime of 10 to 14 ticks: Math.random() * 5 stays below 5, so the cast adds 0
        // to 4.
        this.lifetime = 10 + (int) (Math.random() * 5);
        this.gravity = 0.35F;
        // Picks the frame for age 0 right away, so the particle has a frame before its first tick.
        setFrameFromAge();
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after super.tick so the frame matches the age that tick has just advanced.
        setFrameFromAge();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] nucleation;

        public Provider(ResourceLocation[] nucleation) {
            this.nucleation = nucleation;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // Builds the strip from the source frames with the options' hue and style mode, and
            // passes the number of source frames as the frame count.
            return new RecolorableAcidBubbleParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(nucleation, options.hue, options.styleMode()), nucleation.length, dx, dy, dz);
        }
    }
}
