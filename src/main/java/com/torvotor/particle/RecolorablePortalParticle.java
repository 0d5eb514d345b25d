package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Portal speck tinted with the color carried on {@link RecolorablePortalOptions}: it flies out on its
 * spawn velocity, braking quickly, and shrinks to a quarter of its size over 20 to 39 ticks. Each
 * speck takes a random shade (0.6 to 1.0) of the color, which gives the cloud its shimmer.
 */
public class RecolorablePortalParticle extends TintedSpriteParticle {

    private RecolorablePortalParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                      double xd, double yd, double zd, float r, float g, float b) {
        // A minimum shade of 0.6 makes each speck between 60% and 100% of the option color.
        super(level, x, y, z, sprites, xd, yd, zd, r, g, b, 0.6F);
        // Braking is harder than the frame particle's. After 10 ticks about a fifth of the speed
        // remains (0.85^10 ≈ 0.20).
        this.friction = 0.85F;
        // nextInt(20) gives 0 to 19, so the lifetime is 20 to 39 ticks.
        this.lifetime = 20 + this.random.nextInt(20);
    }

    /** The remaining life fraction of full size, never below a quarter. */
    @Override
    public float getQuadSize(float partialTick) {
        // Shrinking stops once three quarters of the life has passed. A 20-tick speck stays at
        // quarter size from tick 15 on.
        return this.quadSize * Math.max(0.25F, 1.0F - this.lifeFraction(partialTick));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorablePortalOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorablePortalOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // The option vector's x, y and z are used as red, green and blue.
            return new RecolorablePortalParticle(level, x, y, z, this.sprites, dx, dy, dz,
                    options.getColor().x(), options.getColor().y(), options.getColor().z());
        }
    }
}
