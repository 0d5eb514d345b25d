package com.torvotor.particle;

import com.torvotor.HueColor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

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
        // The superclass randomizes velocity, so it is overwritten with the exact spawn velocity.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.m_107250_(0.35F, 0.35F);
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
        this.f_107663_ = 0.3F + level.f_46441_.m_188501_() * 0.3F;
        this.f_107225_ = (int) (Math.random() * 5.0D) + 4;
        this.f_172258_ = 0.9F;
        // The fade target is the biome water color at the spawn block with its hue replaced.
        int fade = HueColor.replaceHue(BiomeColors.m_108811_(level, BlockPos.m_274561_(x, y, z)), hue);
        this.fadeR = ((fade & 0xFF0000) >> 16) / 255.0F;
        this.fadeG = ((fade & 0xFF00) >> 8) / 255.0F;
        this.fadeB = (fade & 0xFF) / 255.0F;

        this.setRandomFrame();
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Alpha only starts falling after half the lifetime. Integer halving applies here, so a
        // lifetime of 7 starts fading after age 3.
        if (this.f_107224_ > this.f_107225_ / 2) {
            this.m_107271_(1.0F - ((float) this.f_107224_ - (float) (this.f_107225_ / 2)) / (float) this.f_107225_);
        }
        // Each tick closes 25% of the remaining gap from the current color toward the fade color.
        this.f_107227_ += (this.fadeR - this.f_107227_) * 0.25F;
        this.f_107228_ += (this.fadeG - this.f_107228_) * 0.25F;
        this.f_107229_ += (this.fadeB - this.f_107229_) * 0.25F;
        // Gravity of 0.1 is applied to vertical velocity every tick before the move.
        this.f_107216_ -= 0.10000000149011612D;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            this.f_107215_ *= (double) this.f_172258_;
            this.f_107216_ *= (double) this.f_172258_;
            this.f_107217_ *= (double) this.f_172258_;
        }
    }

    @Override
    public float m_5902_(float scaleFactor) {
        // The particle reaches full size within the first quarter of its lifetime. For example,
        // with a lifetime of 8 it is full size by age 2.
        return this.f_107663_ * Mth.m_14036_(((float) this.f_107224_ + scaleFactor) / (float) this.f_107225_ * 4.0F, 0.0F, 1.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle m_6966_(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The frames stay unrecolored because the hue is applied through the fade color
            // instead.
            return new RecolorableFoamParticle(level, x, y, z, recoloredStrip(frames, Float.NaN), frames.length, dx, dy, dz, options.hue);
        }
    }
}
