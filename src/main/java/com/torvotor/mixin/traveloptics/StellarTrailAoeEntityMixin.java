/*
 * Redirects the addParticle calls in three particle methods of the stellar trail entity. Each call
 * gets hue-tinted particle options while position and velocity stay the same.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.StellarTrailAoeEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Retints the stellar trail particles (constellation stars, stellar dust, shooting stars)
 * to the entity's hue.
 */
@Mixin(value = StellarTrailAoeEntity.class, remap = false)
public abstract class StellarTrailAoeEntityMixin {

    /**
     * One handler covers all three methods, and with no ordinal set it covers every addParticle
     * call in each of them.
     */
    @Redirect(
            method = {"createConstellationStars", "createStellarDust", "createShootingStars"},
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorTrail(Level level, ParticleOptions particle,
            double x, double y, double z, double vx, double vy, double vz) {
        // The cast goes through Object because the mixin class is not declared as the entity's
        // type. At runtime this is the entity.
        StellarTrailAoeEntity self = (StellarTrailAoeEntity) (Object) this;
        // The hue is resolved from the entity on each call and then applied to the particle before
        // it is added.
        level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf(self)),
                x, y, z, vx, vy, vz);
    }
}
