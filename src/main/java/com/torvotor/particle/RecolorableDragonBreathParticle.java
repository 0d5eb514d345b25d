package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Dragon breath puff tinted with the color carried on {@link RecolorableDragonBreathOptions}, in a
 * shade of 0.8 to 1.0: it drifts on its spawn velocity, slowing down, and swells to twice its size
 * over 20 to 39 ticks.
 */
public class RecolorableDragonBreathParticle extends TintedSpriteParticle {

    private RecolorableDragonBreathParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                            double xd, double yd, double zd, float r, float g, float b) {
        super(level, x, y, z, sprites, xd, yd, zd, r, g, b, 0.8F);
        // Velocity keeps 96% each tick; after 20 ticks about 0.44 of it is left.
        this.friction = 0.96F;
        // 20 to 39 ticks.
        this.lifetime = 20 + this.random.nextInt(20);
    }

    /** Grows from full size to twice its size over the lifetime. */
    @Override
    public float getQuadSize(float partialTick) {
        // E.g. half way through its life it is 1.5 times quadSize.
        return this.quadSize * (1.0F + this.lifeFraction(partialTick));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableDragonBreathOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorableDragonBreathOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // dx, dy, dz become the puff's spawn velocity.
            return new RecolorableDragonBreathParticle(level, x, y, z, this.sprites, dx, dy, dz,
                    options.getColor().x(), options.getColor().y(), options.getColor().z());
        }
    }
}
