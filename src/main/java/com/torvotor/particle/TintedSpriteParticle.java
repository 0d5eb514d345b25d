package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * Base for full-bright atlas-sprite particles tinted to a color from their options: the sprite
 * follows age through the set, the spawn velocity is kept as given, there is no gravity, and each
 * particle takes a random shade ({@code minShade} to 1.0, all channels alike) of the color.
 */
abstract class TintedSpriteParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected TintedSpriteParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                   double xd, double yd, double zd, float r, float g, float b, float minShade) {
        // The velocity passed here is replaced just below.
        super(level, x, y, z, xd, yd, zd);
        // The super constructor alters the velocity, so the given one is written back.
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // With no gravity, only friction changes the velocity.
        this.gravity = 0;
        this.sprites = sprites;
        // Sets a sprite before the first tick, so a particle drawn at age 0 has one.
        this.setSpriteFromAge(sprites);
        // For example, minShade 0.6 and a random 0.5 give 0.8. All three channels are scaled by
        // the same shade, so the hue is unchanged.
        float shade = minShade + this.random.nextFloat() * (1.0F - minShade);
        this.rCol = r * shade;
        this.gCol = g * shade;
        this.bCol = b * shade;
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after the age advances, so the sprite follows the new age.
        this.setSpriteFromAge(this.sprites);
    }

    /** Life fraction passed, 0 at spawn and 1 at the end, clamped. */
    protected float lifeFraction(float partialTick) {
        // Math.max(1, ...) avoids dividing by a zero lifetime. For example, age 5 plus partialTick
        // 0.5 over lifetime 10 gives 0.55.
        return Math.min(1.0F, (this.age + partialTick) / Math.max(1, this.lifetime));
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Opaque sheet: sprite pixels are cut out or drawn, never blended.
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Packed light at full block and sky level, whatever the light at the position.
        return 0xF000F0;
    }
}
