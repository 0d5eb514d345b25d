/*
 * Renders a flickering, tinted particle that grows from nothing to full size over its life. The
 * provider feeds the options' colour into the constructor, which dims it by a random brightness
 * factor and lengthens the lifetime for faster spawn velocities. Each tick the base movement runs
 * with strong friction and no gravity, then the position is jittered randomly.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableUnstableEnderParticle extends TextureSheetParticle {

    private final SpriteSet sprites;

    private RecolorableUnstableEnderParticle(ClientLevel level,
                                              double x, double y, double z,
                                              SpriteSet spriteSet,
                                              double xd, double yd, double zd,
                                              float r, float g, float b) {
        super(level, x, y, z, xd, yd, zd);
        this.friction = 0.77f;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Base size is 0.14 times 0.3 to 0.45, about 0.042 to 0.063, before the 2.25 scale below.
        this.quadSize = 0.14f * (random.nextFloat() * 0.15f + 0.3f);
        this.scale(2.25f);
        // A speed term adds up to 20 ticks: a velocity of length 0.05 gives 5, so with
        // Math.random() at 0.5 the lifetime is 7 + int(5 + 5) = 17; the overall range is 7 to 36.
        this.lifetime = 7 + (int)(Math.random() * 10
                + Math.min(new Vec3(xd, yd, zd).length() * 100, 20));
        this.sprites = spriteSet;
        this.gravity = 0;
        this.setSpriteFromAge(spriteSet);

        // Colour tint with random brightness variation: the variation gives the
        // shimmer, the base colour sets the hue.
        float brightness = random.nextFloat() * 0.6f + 0.4f;
        this.rCol = r * brightness;
        this.gCol = g * brightness;
        this.bCol = b * brightness;
    }

    @Override
    public void tick() {
        super.tick();
        // Each axis is nudged by up to 0.02 after the base movement, which moves the particle
        // without changing its velocity.
        float xj = random.nextFloat() / 50f * (random.nextBoolean() ? 1 : -1);
        float yj = random.nextFloat() / 50f * (random.nextBoolean() ? 1 : -1);
        float zj = random.nextFloat() / 50f * (random.nextBoolean() ? 1 : -1);
        this.setPos(x + xj, y + yj, z + zj);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public int getLightColor(float partialTick) {
        return 240 | (240 << 16); // fullbright on both lightmap channels
    }

    @Override
    public float getQuadSize(float partialTick) {
        // Ease-out curve 1 - (1 - t)^2: t = 0 gives size 0, t = 0.5 gives 0.75 of quadSize and t =
        // 1 gives full size; lifetime is at least 7, so the divisor is never zero.
        float growth = (age + partialTick) / lifetime;
        growth = 1 - growth;
        growth *= growth;
        growth = 1 - growth;
        return quadSize * growth;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorableUnstableEnderOptions> {
        private final SpriteSet sprites;
        public Provider(SpriteSet sprites) { this.sprites = sprites; }

        @Override
        public Particle createParticle(RecolorableUnstableEnderOptions data, ClientLevel level,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            return new RecolorableUnstableEnderParticle(level, x, y, z, sprites, dx, dy, dz,
                data.getColor().x(), data.getColor().y(), data.getColor().z());
        }
    }
}
