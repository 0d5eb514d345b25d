/*
 * Builds a short-lived amber explosion particle whose texture strip and tint are both recolored by
 * the same hue. The Provider recolors the frames and passes the same hue to the constructor, which
 * shifts the base color. Each tick then advances the frame with age, moves the particle by its
 * velocity and slows it by friction until the lifetime runs out.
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
 * A recolorable amber explosion particle that animates a hue-recolored texture strip and tints
 * its base color by the given hue.
 */
public class RecolorableAmberExplosionParticle extends DynamicHueParticle {

    /** Base amber color, used unchanged when no hue is given. */
    private static final Vector3f BASE_COLOR = new Vector3f(1.0F, 218f / 255f, 30f / 255f);

    private RecolorableAmberExplosionParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount,
        double xd, double yd, double zd,
        float hue
    ) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        // Size falls between 0.08 and 0.16, because 0.16 is scaled by a random factor from 0.5 to
        // 1.
        this.quadSize = 0.1F * (this.random.nextFloat() * 0.5F + 0.5F) * 2.0F * 0.8F;
        this.lifetime = 15 + this.random.nextInt(10);
        this.friction = 0.96F;
        this.blend = false;

        Vector3f color = Float.isNaN(hue) ? BASE_COLOR : HueColor.replaceHue(BASE_COLOR, hue);
        // One random amount from 0 to 0.05 is added to every channel and each is capped at 1, so a
        // red of 1.0 stays 1.0 while green and blue brighten slightly.
        float r = this.random.nextFloat() * 0.05F;
        this.setColor(Math.min(color.x() + r, 1.0F), Math.min(color.y() + r, 1.0F), Math.min(color.z() + r, 1.0F));

        this.setFrameFromAge();
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // The post-increment compares the old age, so with lifetime 15 the ticks at ages 0 to 14
        // animate and move the particle and the next tick removes it.
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.setFrameFromAge();
            this.move(this.xd, this.yd, this.zd);
            this.xd *= this.friction;
            this.yd *= this.friction;
            this.zd *= this.friction;
        }
    }

    @Override
    public int getLightColor(float partialTicks) {
        return 240;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableAmberExplosionParticle(
                level, x, y, z, recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz, options.hue
            );
        }
    }
}
