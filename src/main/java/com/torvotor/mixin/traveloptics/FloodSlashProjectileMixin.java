/*
 * Tints the particles from the slash's spawnParticles method by the projectile's own client hue
 * before spawning them, keeping position and velocity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.flood_slash.FloodSlashProjectile;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the flood slash particles to the projectile's client hue. */
@Mixin(value = FloodSlashProjectile.class, remap = false)
public abstract class FloodSlashProjectileMixin {

    @Redirect(
            method = "spawnParticles",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;"
                            + "ZDDDDDD)V"))
    private void torvotor$recolorSlash(Level level, ParticleOptions options, boolean overrideLimiter,
            double x, double y, double z, double dx, double dy, double dz) {
        // To the compiler the mixin class is not a Projectile, so the projectile is reached
        // through an Object cast.
        Projectile self = (Projectile) (Object) this;
        // The replacement spawns through addAlwaysVisibleParticle. It passes on the original
        // overrideLimiter flag, coordinates and velocity unchanged, and only the options differ.
        level.addAlwaysVisibleParticle(
                TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(self)),
                overrideLimiter, x, y, z, dx, dy, dz);
    }
}
