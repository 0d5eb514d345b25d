/*
 * Sends each pull particle through hue substitution before it reaches the level. The redirect
 * keeps all positions and velocities, and only replaces the options with one recoloured to the
 * effect's tracked entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexPullParticleEffect;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Aqua Vortex pull particles. Redirects the {@code Level.addParticle} call in {@code spawnPullParticles}
 * and substitutes the hue of the effect's {@code entity}.
 */
@Mixin(value = AquaVortexPullParticleEffect.class, remap = false)
public abstract class AquaVortexPullParticleEffectMixin {

    /**
     * Shadows the effect's own entity field so the handler can read which entity's hue to use.
     */
    @Shadow
    @Final
    private Entity entity;

    @Redirect(method = "spawnPullParticles", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorPull(Level level, ParticleOptions options, double x, double y, double z,
                                           double dx, double dy, double dz) {
        // The hue from `clientHueOf`, NaN included, goes straight into `substitute` with no check
        // here, so the no-hue case is left to `substitute`.
        level.addParticle(TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(entity)), x, y, z, dx, dy, dz);
    }
}
