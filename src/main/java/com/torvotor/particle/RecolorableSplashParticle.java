package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Splash particle whose frames are recolored to the {@link HueParticleOptions} hue and style. It
 * falls under gravity and is removed once it sinks below the surface of a block or fluid.
 */
public class RecolorableSplashParticle extends DynamicHueParticle {

    private RecolorableSplashParticle(ClientLevel level, double x, double y, double z, ResourceLocation recoloredTexture, int frameCount, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, recoloredTexture, frameCount);
        this.f_107226_ = 0.04F;
        // Purely horizontal spawn speed gets an upward 0.1 kick, so the splash arcs instead of
        // sliding.
        if (ySpeed == 0.0D && (xSpeed != 0.0D || zSpeed != 0.0D)) {
            this.f_107215_ = xSpeed;
            this.f_107216_ = 0.1D;
            this.f_107217_ = zSpeed;
        } else {
            this.f_107215_ = xSpeed;
            this.f_107216_ = ySpeed;
            this.f_107217_ = zSpeed;
        }
        // Lifetime ranges from about 8 ticks (random near 1) up to 40 ticks (random near 0).
        this.f_107225_ = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
        // Picks one random frame instead of animating by age.
        setRandomFrame();
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Lifetime counts down here instead of age counting up, so age stays at zero.
        if (this.f_107225_-- <= 0) {
            this.m_107274_();
        } else {
            this.f_107216_ -= this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            this.f_107215_ *= 0.98D;
            this.f_107216_ *= 0.98D;
            this.f_107217_ *= 0.98D;
            // Once on the ground it has a 50% chance per tick to vanish. Horizontal speed also
            // damps by 0.7 per tick.
            if (this.f_107218_) {
                if (Math.random() < 0.5D) {
                    this.m_107274_();
                }
                this.f_107215_ *= 0.7D;
                this.f_107217_ *= 0.7D;
            }
            BlockPos blockpos = BlockPos.m_274561_(this.f_107212_, this.f_107213_, this.f_107214_);
            // Takes the taller of the block collision top and the fluid height at this column. The
            // splash dies when it falls below that surface.
            double d0 = Math.max(
                    this.f_107208_.m_8055_(blockpos).m_60812_(this.f_107208_, blockpos).m_83290_(Direction.Axis.Y, this.f_107212_ - blockpos.m_123341_(), this.f_107214_ - blockpos.m_123343_()),
                    this.f_107208_.m_6425_(blockpos).m_76155_(this.f_107208_, blockpos)
            );
            if (d0 > 0.0D && this.f_107213_ < blockpos.m_123342_() + d0) {
                this.m_107274_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;

        public Provider(ResourceLocation[] frames) {
            this.frames = frames;
        }

        @Override
        public Particle m_6966_(HueParticleOptions data, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            ResourceLocation texture = recoloredStrip(frames, data.hue, data.styleMode());
            return new RecolorableSplashParticle(world, x, y, z, texture, frames.length, xSpeed, ySpeed, zSpeed);
        }
    }
}
