/*
 * Builds short-lived, upward-drifting textured particles whose tint comes from the colour vector
 * in the siphon options. The nested provider holds the sprite set and passes the options' x, y and
 * z components as red, green and blue into the constructor. Each tick then adds random sideways
 * drift and extra rise, and reselects the sprite frame by age.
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
 * Short-lived rising particles tinted to a runtime colour supplied via
 * RecolorableSiphonOptions.
 */
public class RecolorableSiphonParticle extends TextureSheetParticle {

    private final SpriteSet sprites;

    private RecolorableSiphonParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet,
                                       double xd, double yd, double zd, float r, float g, float b) {
        super(level, x, y, z, xd, yd, zd);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Random scale between 0.5 and just under 0.85.
        this.scale(random.nextFloat() * 0.35f + 0.5f);
        // Math.random() * 5 truncates to 0..4, so the lifetime is 1 to 5 ticks.
        this.lifetime = 1 + (int)(Math.random() * 5);
        this.sprites = spriteSet;
        this.setSpriteFromAge(sprites);
        // Negative gravity makes the base tick push the particle upward rather than down.
        this.gravity = -0.003f;
        this.rCol = r;
        this.gCol = g;
        this.bCol = b;
    }

    @Override
    public void tick() {
        super.tick();
        // Gentle arc upward — drift tangent, mostly rise
        xd += random.nextFloat() / 500f * (random.nextBoolean() ? 1f : -1f);
        // Vertical speed grows by up to 0.01 per tick, while each sideways step above changes
        // drift by at most 0.002 either way.
        yd += random.nextFloat() / 100f;
        zd += random.nextFloat() / 500f * (random.nextBoolean() ? 1f : -1f);
        setSpriteFromAge(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    protected int getLightColor(float partialTick) {
        return 240; // full block light
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableSiphonOptions> {
        private final SpriteSet sprites;
        public Provider(SpriteSet spriteSet) { this.sprites = spriteSet; }

        @Override
        public Particle createParticle(RecolorableSiphonOptions data, ClientLevel level,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            return new RecolorableSiphonParticle(level, x, y, z, sprites, dx, dy, dz,
                data.getColor().x(), data.getColor().y(), data.getColor().z());
        }
    }
}
