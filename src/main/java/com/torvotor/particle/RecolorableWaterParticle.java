package com.torvotor.particle;

import com.torvotor.HueColor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

/**
 * 물 파티클. 텍스처는 재채색하지 않고, 기본 물 색에 hue 회전을 적용한 값을 파티클 색으로 쓴다.
 */
public class RecolorableWaterParticle extends DynamicHueParticle {
    // hue 회전의 기준이 되는 기본 물 색.
    private static final Vector3f BASE_COLOR = new Vector3f(0.2902F, 0.6314F, 0.8314F);

    private RecolorableWaterParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed, float hue) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.m_6569_(1.15F);
        this.f_107225_ = 5 + (int)(Math.random() * 25.0);
        // Alpha and gravity are both 0.35.
        this.f_107230_ = 0.35F;
        this.f_107226_ = 0.35F;
        // The color is the base water color rotated by hue. This only sets a tint, and the texture
        // itself stays unrecolored.
        Vector3f color = HueColor.applyHue(BASE_COLOR, hue);
        this.f_107227_ = color.x();
        this.f_107228_ = color.y();
        this.f_107229_ = color.z();
        this.setRandomFrame();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        public Particle m_6966_(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // NaN is passed on purpose so the strip stays in its original colors. The hue is
            // applied only as particle color in the constructor.
            return new RecolorableWaterParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, Float.NaN), this.frames.length, dx, dy, dz, options.hue);
        }
    }
}
