/*
 * The particle starts from the given speeds and keeps one random frame for its whole life. Its
 * tick replaces the base one: it counts the lifetime down and applies gravity, drag and ground
 * friction. It then checks the block the particle is inside and removes the particle once it is
 * below that block's collision top or fluid height.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Splash particle whose frames are recolored to the {@link HueParticleOptions} hue and style. It
 * falls under gravity and is removed once it sinks below the surface of a block or fluid.
 */
public class RecolorableSplashParticle extends DynamicHueParticle {

    private RecolorableSplashParticle(ClientLevel level, double x, double y, double z, ResourceLocation recoloredTexture, int frameCount, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, recoloredTexture, frameCount);
        this.gravity = 0.04F;
        // Purely horizontal input gets a small upward push of 0.1, so the droplet arcs instead of
        // sliding.
        if (ySpeed == 0.0D && (xSpeed != 0.0D || zSpeed != 0.0D)) {
            this.xd = xSpeed;
            this.yd = 0.1D;
            this.zd = zSpeed;
        } else {
            this.xd = xSpeed;
            this.yd = ySpeed;
            this.zd = zSpeed;
        }
        // The divisor lies between 0.2 and 1.0, so the lifetime ranges from 8 up to just under 40
        // ticks. A divisor of 0.5 gives 16.
        this.lifetime = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
        // Chosen once; tick never changes the frame.
        setRandomFrame();
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // The countdown runs on lifetime, not age, so age-based logic sees no progress. A lifetime
        // of 8 gets eight moving ticks.
        if (this.lifetime-- <= 0) {
            this.remove();
        } else {
            this.yd -= this.gravity;
            this.move(this.xd, this.yd, this.zd);
            this.xd *= 0.98D;
            this.yd *= 0.98D;
            this.zd *= 0.98D;
            // Once on the ground there is a 50% chance each tick to be removed. The rest of the
            // tick still runs, so horizontal speed is cut to 70%.
            if (this.onGround) {
                if (Math.random() < 0.5D) {
                    this.remove();
                }
                this.xd *= 0.7D;
                this.zd *= 0.7D;
            }
            BlockPos blockpos = BlockPos.containing(this.x, this.y, this.z);
            // Takes the higher of the collision shape's top at the particle's x and z inside the
            // block and the fluid's height there.
            double surfaceHeight = Math.max(
                    this.level.getBlockState(blockpos).getCollisionShape(this.level, blockpos).max(Direction.Axis.Y, this.x - blockpos.getX(), this.z - blockpos.getZ()),
                    this.level.getFluidState(blockpos).getHeight(this.level, blockpos)
            );
            // Air with no fluid gives 0 and is skipped. Inside a bottom slab at y 64, the top is
            // 0.5, so a particle at y 64.3 is removed.
            if (surfaceHeight > 0.0D && this.y < blockpos.getY() + surfaceHeight) {
                this.remove();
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
        public Particle createParticle(HueParticleOptions data, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The strip is recolored from the options' hue and style mode, and frames.length gives
            // the frame count.
            ResourceLocation texture = recoloredStrip(frames, data.hue, data.styleMode());
            return new RecolorableSplashParticle(world, x, y, z, texture, frames.length, xSpeed, ySpeed, zSpeed);
        }
    }
}
