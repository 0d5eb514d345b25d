package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.entity.SyncedAoeEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the ambient particles of {@code SyncedAoeEntity}.
 *
 * <p>We hook the {@code Level.addParticle} call inside the lambda of
 * {@code ambientParticles()} and pass the particle options through
 * {@link TravelopticsAqua#substitute} with the entity's client-side hue.
 */
@Mixin(value = SyncedAoeEntity.class, remap = false)
public abstract class SyncedAoeEntityMixin {

    /**
     * Redirect {@code Level.addParticle} calls inside
     * {@code SyncedAoeEntity.lambda$ambientParticles$0} so the particle
     * follows the entity's hue.
     */
    @Redirect(
        method = "lambda$ambientParticles$0",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"
        )
    )
    private void torvotor$recolorRing(
        Level level,
        ParticleOptions type,
        double x, double y, double z,
        double dx, double dy, double dz
    ) {
        // The mixin target is a projectile, so `this` is the entity whose hue we need.
        Projectile entity = (Projectile) (Object) this;

        // The hue is read from the client-side view of this entity, so this recolor reflects what
        // the client has synced, not server state.
        ParticleOptions redirected = TravelopticsAqua.substitute(type, TravelopticsAqua.clientHueOf(entity));
        // The redirect replaces the original call, so the particle must be spawned here with the
        // untouched position and velocity; skipping it would drop the particle entirely.
        level.addParticle(redirected, x, y, z, dx, dy, dz);
    }
}
