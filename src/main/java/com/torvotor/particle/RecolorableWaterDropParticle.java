/*
 * Builds a falling water drop from a hue-recolored texture strip. The Provider passes the strip
 * for the options' hue and style mode, and size, gravity and lifetime are fixed in the
 * constructor.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 텍스처 스트립을 hue로 재채색하는 물방울 파티클. 짧은 무작위 수명 동안 중력으로 떨어지며
 * 프레임은 무작위로 하나 고른다.
 */
public class RecolorableWaterDropParticle extends DynamicHueParticle {
    private RecolorableWaterDropParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.blend = true;
        // Fixed scale of 2.5 with no random part.
        this.scale(2.5F);
        // Math.random, not the particle's own random source, picks the lifetime: (int)(r * 10) is
        // 0 to 9, so a drop lives 5 to 14 ticks.
        this.lifetime = 5 + (int)(Math.random() * 10.0);
        this.gravity = 1.0F;
        // One frame is chosen at random at spawn rather than from the age.
        this.setRandomFrame();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableWaterDropParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, options.hue, options.styleMode()), this.frames.length, dx, dy, dz);
        }
    }
}
