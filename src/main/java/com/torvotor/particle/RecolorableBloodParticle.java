/*
 * Builds a falling blood drop that, on touching the ground, swaps itself for a
 * RECOLORABLE_BLOOD_GROUND particle of the same hue. The provider passes the recolored strip and
 * the options' hue into the constructor. The hue has to be kept on the instance because the ground
 * particle is created later, inside tick, when the options are no longer at hand.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RecolorableBloodParticle extends DynamicHueParticle {

    /**
     * Hue from the spawning options, reused for the ground particle so the puddle matches the
     * drop.
     */
    private final float hue;

    private RecolorableBloodParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount, double xd, double yd, double zd, float hue) {
        super(level, x, y, z, xd, yd, zd, texture, frameCount);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.quadSize *= 1.0F;
        scale(2.5f);
        // Short life of 5 to 14 ticks. A drop that never lands within it just expires and leaves
        // no ground particle.
        this.lifetime = 5 + (int)(Math.random() * 10);
        this.gravity = 1.0f;
        setFrameFromAge();
        this.rCol = 1.0f;
        this.gCol = 1.0f;
        this.bCol = 1.0f;
        this.hue = hue;
    }

    @Override
    public void tick() {
        super.tick();
        setFrameFromAge();
        // Checked after super.tick has moved the particle, so onGround reflects this tick's
        // collision.
        if (this.onGround) {
            // The ground particle starts at the drop's current position with zero velocity.
            level.addParticle(
                    TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD_GROUND, hue),
                    x,
                    y,
                    z,
                    0, 0, 0
            );
            // Removing right after spawning means each drop gives at most one ground particle.
            remove();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {
        private final ResourceLocation[] frames;
        public Provider(ResourceLocation[] frames) { this.frames = frames; }
        @Override
        public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new RecolorableBloodParticle(
                    level, x, y, z,
                    recoloredStrip(frames, options.hue, options.styleMode()), frames.length, dx, dy, dz, options.hue
            );
        }
    }

}
