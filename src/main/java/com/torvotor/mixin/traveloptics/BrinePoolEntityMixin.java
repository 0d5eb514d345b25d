/*
 * Recolors the particles of the Brine Pool entity's effect methods by the hue stored on the pool
 * itself. The pool has no caster parameter in these methods, so the hue is read from the entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.overflow.BrinePoolEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Re-colors Brine Pool spawned particles.
@Mixin(value = BrinePoolEntity.class, remap = false)
public abstract class BrinePoolEntityMixin {

    /**
     * One handler covers all four effect methods, because each of them calls the same addParticle
     * signature.
     */
    @Redirect(method = {"spawnGroundEruption", "spawnLightningEffects", "spawnElectricSparks", "spawnFloodFogParticles"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorPool(Level level, ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Casting through Object is needed because the mixin class is not statically a Projectile.
        // At runtime, this is the BrinePoolEntity instance.
        Projectile self = (Projectile) (Object) this;
        level.addParticle(TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(self)), x, y, z, dx, dy, dz);
    }
}
