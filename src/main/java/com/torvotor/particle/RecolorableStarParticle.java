/*
 * Builds a star particle from a hue-recolored texture strip. The Provider keeps one particle
 * type's settings. On each createParticle it gets the recolored strip for the options' hue and
 * style mode, then passes the strip and every setting to the private constructor. A stationary
 * particle only ages in place; otherwise the parent tick runs and the velocity is nudged
 * afterward.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 텍스처 스트립을 hue로 재채색하는 별 파티클.
 *
 * <p>재채색 방식은 {@link HueParticleOptions#styleMode()}로 고른다. {@code stationary}면 이동 없이
 * 제자리에서 프레임만 진행하고, 아니면 매 tick 속도를 무작위로 조금씩 흔든다.
 */
public class RecolorableStarParticle extends DynamicHueParticle {
    private final boolean fullbright;
    // true면 이동/중력 없이 제자리에 머물며 수명 동안 프레임만 바꾼다.
    private final boolean stationary;

    private RecolorableStarParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xSpeed, double ySpeed, double zSpeed, float fixedQuadSize, float gravity, int lifeBase, int lifeRand, boolean fullbright, boolean mirrorRandom, boolean physics, boolean stationary) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, texture, frameCount);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.blend = true;
        // Both branches make the same random scale draw, a factor from 1.0 to just under 2.75 (a
        // draw of 0.4 gives 1.7); a fixedQuadSize of zero or less keeps the scaled size.
        if (fixedQuadSize > 0.0F) {
            // 양수면 무작위 배율 뒤 quad 크기를 고정값으로 덮어쓴다.
            this.scale(1.0F + this.random.nextFloat() * 1.75F);
            this.quadSize = fixedQuadSize;
        } else {
            this.scale(1.0F + this.random.nextFloat() * 1.75F);
        }
        this.gravity = gravity;
        // Gives lifeBase to lifeBase + lifeRand - 1 ticks, e.g. 20 and 10 give 20 to 29; the guard
        // keeps a lifeRand of 0 or less away from nextInt, which needs a positive bound.
        this.lifetime = lifeBase + (lifeRand > 0 ? this.random.nextInt(lifeRand) : 0);
        this.fullbright = fullbright;
        // mirrorRandom이면 파티클마다 무작위로 좌우 반전한다.
        this.uMirror = mirrorRandom && this.random.nextBoolean();
        this.hasPhysics = physics;
        this.stationary = stationary;
        this.setFrameFromAge();
    }

    public void tick() {
        // This path skips super.tick, so no gravity or physics runs, and copying the position into
        // xo/yo/zo keeps interpolation from drawing any motion.
        if (this.stationary) {
            // 위치를 고정한 채 수명만 진행한다.
            this.xo = this.x;
            this.yo = this.y;
            this.zo = this.z;
            // The age before the increment is compared: with lifetime 20 the check first passes on
            // the 21st tick, when age is 20.
            if (this.age++ >= this.lifetime) {
                this.remove();
            } else {
                this.setFrameFromAge();
            }
            return;
        }
        super.tick();
        // 속도를 무작위로 조금씩 흔든다(수직은 위쪽으로만).
        this.xd += this.random.nextFloat() / 100.0F * (this.random.nextBoolean() ? 1 : -1);
        this.yd += this.random.nextFloat() / 100.0F;
        this.zd += this.random.nextFloat() / 100.0F * (this.random.nextBoolean() ? 1 : -1);
        this.setFrameFromAge();
    }

    public int getLightColor(float partialTick) {
        // 15728880 is 0xF000F0, block and sky light both at 15, so a fullbright star ignores the
        // light around it.
        return this.fullbright ? 15728880 : super.getLightColor(partialTick);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        private final float fixedQuadSize;
        private final float gravity;
        private final int lifeBase;
        private final int lifeRand;
        private final boolean fullbright;
        private final boolean mirrorRandom;
        private final boolean physics;
        private final boolean stationary;

        public Provider(ResourceLocation[] frames, float fixedQuadSize, float gravity, int lifeBase, int lifeRand, boolean fullbright, boolean mirrorRandom, boolean physics) {
            this(frames, fixedQuadSize, gravity, lifeBase, lifeRand, fullbright, mirrorRandom, physics, false);
        }

        public Provider(ResourceLocation[] frames, float fixedQuadSize, float gravity, int lifeBase, int lifeRand, boolean fullbright, boolean mirrorRandom, boolean physics, boolean stationary) {
            this.frames = frames;
            this.fixedQuadSize = fixedQuadSize;
            this.gravity = gravity;
            this.lifeBase = lifeBase;
            this.lifeRand = lifeRand;
            this.fullbright = fullbright;
            this.mirrorRandom = mirrorRandom;
            this.physics = physics;
            this.stationary = stationary;
        }

        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableStarParticle(level, x, y, z, DynamicHueParticle.recoloredStrip(this.frames, options.hue, options.styleMode()), this.frames.length, dx, dy, dz, this.fixedQuadSize, this.gravity, this.lifeBase, this.lifeRand, this.fullbright, this.mirrorRandom, this.physics, this.stationary);
        }
    }
}
