/*
 * Spawns hue-recoloured snowflake particles that drift, fall slowly and fade out. The provider
 * recolours its frame strip through DynamicHueParticle.recoloredStrip with the options' hue and
 * style mode. The tick replaces the base movement: it jitters sideways, applies gravity and
 * friction itself, fades alpha near the end and raises gravity after mid-life.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Drifting, slowly falling hue-recoloured particle that fades out near the end of its life.
 */
public class RecolorableSnowflakeParticle extends DynamicHueParticle {
    private RecolorableSnowflakeParticle(ClientLevel level,
                              double x, double y, double z,
                              ResourceLocation texture, int frameCount,
                              double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.friction = 0.9f;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.quadSize *= 0.65f;
        this.scale(1f);
        // Lifetime is 50 to 129 ticks.
        this.lifetime = 50 + (int)(Math.random() * 80);
        this.gravity = 0.001f;
        this.setFrameFromAge();
        // white tint — colour comes from the texture
        this.rCol = 1f;
        this.gCol = 1f;
        this.bCol = 1f;
        this.blend = true;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // Post-increment compares the old age, so a lifetime of 50 removes the particle on its
        // 51st tick; a fully faded particle is removed early.
        if (this.age++ >= this.lifetime || this.alpha <= 0.0f) {
            this.remove();
        } else {
            xd += random.nextFloat() / 5000f * (random.nextBoolean() ? 1 : -1);
            zd += random.nextFloat() / 5000f * (random.nextBoolean() ? 1 : -1);
            // Gravity is subtracted unscaled and before friction, so the pull is damped by 0.9 in
            // the same tick.
            yd -= this.gravity;
            this.xd *= this.friction;
            this.zd *= this.friction;
            this.yd *= this.friction;
            this.move(xd, yd, zd);
            // With a lifetime under 60 the threshold is negative and fading starts at once; alpha
            // drops 0.015 per tick.
            if (this.age >= this.lifetime - 60 && this.alpha > 0.01f)
                this.alpha -= 0.015f;
            // From mid-life gravity grows by 0.001 per tick until it reaches about 0.225.
            if (this.age > this.lifetime / 2 && this.gravity < 0.225f)
                this.gravity += 0.001f;
        }
        this.setFrameFromAge();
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
            return new RecolorableSnowflakeParticle(level, x, y, z,
                DynamicHueParticle.recoloredStrip(frames, data.hue, data.styleMode()), frames.length, dx, dy, dz);
        }
    }
}
