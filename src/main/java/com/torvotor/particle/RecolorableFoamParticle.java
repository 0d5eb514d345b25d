/*
 * Builds a foam particle that shows one random frame of an unrecolored strip and carries the hue
 * only in its color. It starts white and eases each tick towards the local biome water color with
 * the hue replaced. It falls under gravity, slows by friction, grows to full size in the first
 * quarter of its life and fades out in the second half.
 */
package com.torvotor.particle;

import com.torvotor.HueColor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * A recolorable foam particle: shows a random frame of an unrecolored texture strip and fades
 * from white towards the local biome water color with the given hue applied via
 * {@link HueColor#replaceHue}.
 */
public class RecolorableFoamParticle extends DynamicHueParticle {

    private final float fadeR, fadeG, fadeB;

    private RecolorableFoamParticle(
        ClientLevel level,
        double x, double y, double z,
        ResourceLocation texture,
        int frameCount,
        double xd, double yd, double zd,
        float hue
    ) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        // Overwrites whatever velocity the superclass constructor stored, so the foam starts with
        // exactly the spawn velocity.
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.setSize(0.35F, 0.35F);
        this.rCol = 1.0F;
        this.gCol = 1.0F;
        this.bCol = 1.0F;
        this.quadSize = 0.3F + level.random.nextFloat() * 0.3F;
        this.lifetime = (int) (Math.random() * 5.0D) + 4;
        this.friction = 0.9F;
        int fade = HueColor.replaceHue(BiomeColors.getAverageWaterColor(level, BlockPos.containing(x, y, z)), hue);
        // Unpacks the 0xRRGGBB result into 0-1 channels; for example, 0x336699 gives 0.2, 0.4 and
        // 0.6.
        this.fadeR = ((fade & 0xFF0000) >> 16) / 255.0F;
        this.fadeG = ((fade & 0xFF00) >> 8) / 255.0F;
        this.fadeB = (fade & 0xFF) / 255.0F;

        this.setRandomFrame();
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.age > this.lifetime / 2) {
            // The half lifetime uses integer division. With lifetime 8, fading starts after age 4,
            // and age 6 gives an alpha of 1 - 2/8 = 0.75.
            this.setAlpha(1.0F - ((float) this.age - this.lifetime / 2) / this.lifetime);
        }
        // Each tick closes a quarter of the remaining gap, so a channel at 1.0 heading for 0.2
        // reads 0.8 after one tick.
        this.rCol += (this.fadeR - this.rCol) * 0.25F;
        this.gCol += (this.fadeG - this.gCol) * 0.25F;
        this.bCol += (this.fadeB - this.bCol) * 0.25F;
        this.yd -= 0.10000000149011612D;
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.move(this.xd, this.yd, this.zd);
            this.xd *= this.friction;
            this.yd *= this.friction;
            this.zd *= this.friction;
        }
    }

    @Override
    public float getQuadSize(float scaleFactor) {
        // Scales from 0 up to full size over the first quarter of the lifetime. With lifetime 8,
        // age 1 at partial tick 0 gives 1/8 * 4, which is half size.
        return this.quadSize * Mth.clamp((this.age + scaleFactor) / this.lifetime * 4.0F, 0.0F, 1.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableFoamParticle(level, x, y, z, recoloredStrip(frames, Float.NaN), frames.length, dx, dy, dz, options.hue);
        }
    }
}
