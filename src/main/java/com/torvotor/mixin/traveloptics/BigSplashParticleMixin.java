/*
 * Lets something outside the particle give it a hue, and once that hue is set, swaps the particles
 * it spawns each tick for the mod's recolorable splash. The hue is set through the
 * RecolorHueCarrier interface and read back by the tick redirect, so setting it after the particle
 * exists still affects every later tick.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.BigSplashParticle;
import com.torvotor.particle.RecolorHueCarrier;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Swaps the splash's sputter particles for the recolorable splash once a hue has been set.
@Mixin(value = BigSplashParticle.class, remap = false)
public abstract class BigSplashParticleMixin implements RecolorHueCarrier {

    /**
     * NaN means "no hue assigned". A real hue of 0 is still a valid color, which is why NaN and
     * not zero marks the unset state.
     */
    @Unique
    private float torvotor$hue = Float.NaN;

    @Override
    public void torvotor$setHue(float hue) {
        this.torvotor$hue = hue;
    }

    @Override
    public float torvotor$hue() {
        return this.torvotor$hue;
    }

    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorSputter(ClientLevel level, ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Float.isNaN is needed here because NaN never compares equal to itself, so an == check
        // would never match.
        if (Float.isNaN(this.torvotor$hue)) {
            level.addParticle(options, x, y, z, dx, dy, dz);
            return;
        }
        // Only the particle type changes. Position and velocity pass through unchanged, so the
        // recolored splash follows the same path the original sputter would have.
        level.addParticle(TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SPLASH, this.torvotor$hue), x, y, z, dx, dy, dz);
    }
}
