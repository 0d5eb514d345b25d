/*
 * Sends each swirl particle through hue substitution before it reaches the level. The redirect
 * keeps all positions and velocities, and only replaces the options with one recoloured to the
 * effect's tracked entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexSwirlParticleEffect;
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
 * Aqua Vortex swirl particles. Redirects the {@code Level.addParticle} call in {@code spawnSwirlParticles}
 * and substitutes the hue of the effect's {@code entity}.
 */
@Mixin(value = AquaVortexSwirlParticleEffect.class, remap = false)
public abstract class AquaVortexSwirlParticleEffectMixin {

    /**
     * Shadows the effect's own entity field; it is read on every redirected particle, so the hue
     * follows that entity.
     */
    @Shadow
    @Final
    private Entity entity;

    @Redirect(method = "spawnSwirlParticles", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorSwirl(Level level, ParticleOptions options, double x, double y, double z,
                                            double dx, double dy, double dz) {
        // The hue is looked up for each particle, and NaN is passed to `substitute` unchecked,
        // leaving the no-hue outcome to that method.
        level.addParticle(TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(entity)), x, y, z, dx, dy, dz);
    }
}
