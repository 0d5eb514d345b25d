/*
 * Builds a debris particle from a hue-recolored texture strip. The Provider holds its size and
 * lifetime ranges and passes them, with the strip for the options' hue and style, to the
 * constructor. Each tick runs the parent tick, refreshes the frame, and lowers alpha in the second
 * half of the lifetime.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 텍스처 스트립을 hue로 재채색하는 파편 파티클.
 *
 * <p>중력 없이 감속하며, 수명의 절반이 지나면 점점 투명해진다.
 */
public class RecolorableTephraParticle extends DynamicHueParticle {
    private RecolorableTephraParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed, float quadSizeBase, float quadSizeRand, int lifeBase, int lifeRand) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.blend = true;
        // Size runs from quadSizeBase to just under quadSizeBase + quadSizeRand, e.g. 0.1 and 0.2
        // give 0.1 to 0.3; no scale call follows.
        this.quadSize = quadSizeBase + this.random.nextFloat() * quadSizeRand;
        this.gravity = 0.0F;
        this.friction = 0.99F;
        this.lifetime = lifeBase + (lifeRand > 0 ? this.random.nextInt(lifeRand) : 0);
        this.setFrameFromAge();
    }

    public void tick() {
        super.tick();
        this.setFrameFromAge();
        if (this.age > this.lifetime / 2) {
            // lifetime / 2 is integer division; with lifetime 40, age 21 gives alpha 0.975 and age
            // 40 gives 0.5, so alpha drops by 1/lifetime per tick and ends near 0.5.
            this.setAlpha(1.0F - ((float)this.age - this.lifetime / 2) / this.lifetime);
        }
    }

    public int getLightColor(float partialTick) {
        // 240 packs block light 15 with sky light 0, a constant that does not depend on the
        // surroundings.
        return 240;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        private final float quadSizeBase;
        private final float quadSizeRand;
        private final int lifeBase;
        private final int lifeRand;

        public Provider(ResourceLocation[] frames, float quadSizeBase, float quadSizeRand, int lifeBase, int lifeRand) {
            this.frames = frames;
            this.quadSizeBase = quadSizeBase;
            this.quadSizeRand = quadSizeRand;
            this.lifeBase = lifeBase;
            this.lifeRand = lifeRand;
        }

        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableTephraParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, options.hue, options.styleMode()), this.frames.length, dx, dy, dz, this.quadSizeBase, this.quadSizeRand, this.lifeBase, this.lifeRand);
        }
    }
}
