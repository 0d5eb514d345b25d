/*
 * Spawns the particles from spawnGroundEruption and spawnFloodFogParticles again, with options
 * tinted by the pool's own client hue. Position and velocity are kept.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.overflow.FloodPoolEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the flood pool's ground eruption and fog particles to the pool's client hue. */
@Mixin(value = FloodPoolEntity.class, remap = false)
public abstract class FloodPoolEntityMixin {

    /**
     * One handler serves both methods, because it needs only the redirected call's arguments and
     * the pool itself.
     */
    @Redirect(
            method = {"spawnGroundEruption", "spawnFloodFogParticles"},
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDDDD)V"))
    private void torvotor$recolorPool(Level level, ParticleOptions options, double x, double y, double z,
            double dx, double dy, double dz) {
        // The pool is read as a Projectile so it can be passed to clientHueOf. The cast relies on
        // FloodPoolEntity being a Projectile subclass.
        Projectile self = (Projectile) (Object) this;
        level.addParticle(
                TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(self)),
                x, y, z, dx, dy, dz);
    }
}
