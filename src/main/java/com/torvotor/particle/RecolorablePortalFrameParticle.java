package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Portal frame particle tinted with the color carried on {@link RecolorablePortalFrameOptions}: a
 * full-bright speck that hangs where it is spawned and shrinks away over 8 to 12 ticks.
 */
public class RecolorablePortalFrameParticle extends TintedSpriteParticle {

    /**
     * Velocity keeps the spawn values and is scaled by friction every tick.
     */
    private RecolorablePortalFrameParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                           double xd, double yd, double zd, float r, float g, float b) {
        // Full shade: the frame keeps the exact color.
        super(level, x, y, z, sprites, xd, yd, zd, r, g, b, 1.0F);
        // Each tick multiplies velocity by 0.9, so after 10 ticks about a third of the spawn speed
        // remains (0.9^10 ≈ 0.35).
        this.friction = 0.9F;
        // No block collision: the speck passes through whatever it is spawned inside.
        this.hasPhysics = false;
        // nextInt(5) gives 0 to 4, so the lifetime is 8 to 12 ticks.
        this.lifetime = 8 + this.random.nextInt(5);
    }

    /** Linear shrink from full size to nothing over the lifetime. */
    @Override
    public float getQuadSize(float partialTick) {
        // The clamped life fraction keeps the size at zero, never negative. A 10-tick speck at age
        // 5 is drawn at half size.
        return this.quadSize * (1.0F - this.lifeFraction(partialTick));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorablePortalFrameOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorablePortalFrameOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorablePortalFrameParticle(level, x, y, z, this.sprites, dx, dy, dz,
                    options.getColor().x(), options.getColor().y(), options.getColor().z());
        }
    }
}
