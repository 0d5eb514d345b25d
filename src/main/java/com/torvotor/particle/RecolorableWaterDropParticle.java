package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 텍스처 스트립을 hue로 재채색하는 물방울 파티클. 짧은 무작위 수명 동안 중력으로 떨어지며
 * 프레임은 무작위로 하나 고른다.
 */
public class RecolorableWaterDropParticle extends DynamicHueParticle {
    /**
     * The lifetime is 5 to 14 ticks from Math.random, not from the particle's own random source.
     */
    private RecolorableWaterDropParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.blend = true;
        // The scale is fixed at 2.5 for every drop.
        this.m_6569_(2.5F);
        this.f_107225_ = 5 + (int)(Math.random() * 10.0);
        this.f_107226_ = 1.0F;
        // One random frame is picked and kept, so the strip is not animated.
        this.setRandomFrame();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        public Particle m_6966_(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableWaterDropParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, options.hue, options.styleMode()), this.frames.length, dx, dy, dz);
        }
    }
}
