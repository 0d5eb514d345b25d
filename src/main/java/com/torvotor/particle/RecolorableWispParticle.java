/*
 * Spawns brief, enlarged, hue-recoloured wisps that keep their spawn velocity without gravity. The
 * provider recolours its frame strip with the options' hue and style mode and passes along the
 * frame count. Each tick reselects the frame by age after the base movement.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Short-lived hue-recoloured wisp.
 */
public class RecolorableWispParticle extends DynamicHueParticle {
    private RecolorableWispParticle(ClientLevel level,
                              double x, double y, double z,
                              ResourceLocation texture, int frameCount,
                              double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.quadSize *= 1f;
        this.scale(2.5f);
        // Lifetime is 5 to 14 ticks.
        this.lifetime = 5 + (int)(Math.random() * 10);
        // With zero gravity the wisp does not fall; its motion comes from the spawn velocity.
        this.gravity = 0f;
        this.setFrameFromAge();
        // white tint — colour comes from the texture
        this.rCol = 1f;
        this.gCol = 1f;
        this.bCol = 1f;
    }

    @Override
    public void tick() {
        super.tick();
        this.setFrameFromAge();
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Equals 240 | (240 << 16), the same packed value the unstable ender particle builds.
        return 15728880; // fullbright on both lightmap channels
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions data, ClientLevel level,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            return new RecolorableWispParticle(level, x, y, z,
                DynamicHueParticle.recoloredStrip(frames, data.hue, data.styleMode()), frames.length, dx, dy, dz);
        }
    }
}
