/*
 * Textured acid particle colored from the RGB on its options and drawn on the opaque sheet. The
 * provider passes the color's three components to the constructor. The constructor dims all three
 * by one shared random factor, and the sprite then follows the particle's age on every tick.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Acid particle tinted with the color carried on {@link RecolorableAcidOptions}, scaled by a random
 * brightness between 0.7 and 1.0.
 */
public class RecolorableAcidParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    private RecolorableAcidParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, double xSpeed, double ySpeed, double zSpeed, float r, float g, float b) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.quadSize *= 1.0f;
        scale(1.15f);
        // Gives a lifetime of 5 to 29 ticks, because the cast of Math.random() * 25 yields 0 to
        // 24.
        this.lifetime = 5 + (int) (Math.random() * 25);
        this.sprites = sprites;
        this.gravity = 0.35F;
        this.setSpriteFromAge(sprites);
        // Uses one factor for all three channels, so the hue stays the same and only the
        // brightness drops. For example, color (1, 0.5, 0) at brightness 0.8 becomes (0.8, 0.4,
        // 0).
        float brightness = this.random.nextFloat() * 0.3f + 0.7f;
        this.rCol = r * brightness;
        this.gCol = g * brightness;
        this.bCol = b * brightness;
    }

    @Override
    public void tick() {
        super.tick();
        // Re-picks the sprite after super.tick has advanced the age, so the animation follows the
        // lifetime.
        this.setSpriteFromAge(this.sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableAcidOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorableAcidOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // Reads the color vector three times, once for each of its x, y and z channels used as
            // red, green and blue.
            return new RecolorableAcidParticle(level, x, y, z, this.sprites, dx, dy, dz, options.getColor().x(), options.getColor().y(), options.getColor().z());
        }
    }
}
