/*
 * Builds a translucent water particle whose color, not its texture, carries the hue. The Provider
 * requests the strip with a NaN hue and forwards the options' hue to the constructor. The
 * constructor rotates the base water color by that hue through HueColor.applyHue and stores the
 * result as the particle's RGB.
 */
package com.torvotor.particle;

import com.torvotor.HueColor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector3f;

/**
 * 물 파티클. 텍스처는 재채색하지 않고, 기본 물 색에 hue 회전을 적용한 값을 파티클 색으로 쓴다.
 */
public class RecolorableWaterParticle extends DynamicHueParticle {
    // hue 회전의 기준이 되는 기본 물 색.
    private static final Vector3f BASE_COLOR = new Vector3f(0.2902F, 0.6314F, 0.8314F);

    private RecolorableWaterParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed, float hue) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.scale(1.15F);
        // (int)(Math.random() * 25) is 0 to 24, so lifetime is 5 to 29 ticks.
        this.lifetime = 5 + (int)(Math.random() * 25.0);
        this.alpha = 0.35F;
        this.gravity = 0.35F;
        // The tint is computed once, at spawn.
        Vector3f color = HueColor.applyHue(BASE_COLOR, hue);
        this.rCol = color.x();
        this.gCol = color.y();
        this.bCol = color.z();
        this.setRandomFrame();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The two-argument recoloredStrip is called with Float.NaN and no style mode;
            // options.hue goes only to the constructor for the vertex color.
            return new RecolorableWaterParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, Float.NaN), this.frames.length, dx, dy, dz, options.hue);
        }
    }
}
