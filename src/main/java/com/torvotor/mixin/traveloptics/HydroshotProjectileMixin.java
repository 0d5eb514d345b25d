/*
 * Recolors the particles a hydroshot projectile emits by redirecting one call in impactParticles
 * and one static field read in trailParticles. Each handler passes a particle and a hue to
 * TravelopticsAqua.substitute and hands the result back to the original spawn path, so position,
 * count, spread and speed stay as the target passed them. No state is kept between calls; the hue
 * is worked out afresh on each call.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.hydroshot.HydroshotProjectile;
import com.gametechbc.traveloptics.util.TravelopticsParticleHelper;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Hydroshot — impact burst and trail particles.
 *
 * <p>The impact burst takes its hue from the projectile's owner ({@link Projectile#getOwner()})
 * when that is a {@link LivingEntity}, else from the projectile's client-side hue. The trail
 * replaces the {@code TravelopticsParticleHelper.WATER_BUBBLE} read with the substituted particle.
 */
@Mixin(value = HydroshotProjectile.class, remap = false)
public abstract class HydroshotProjectileMixin {

    /**
     * This replaces the spawn call rather than wrapping it, so the handler must make the call
     * itself; without the MagicManager.spawnParticles line below, impacts would show no particles.
     */
    @Redirect(method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorImpact(Level level, ParticleOptions particle, double x, double y, double z,
                                             int count, double dx, double dy, double dz, double speed,
                                             boolean force) {
        // At runtime this is the HydroshotProjectile the mixin is applied to, so the cast through
        // Object reaches its Projectile methods.
        Projectile self = (Projectile) (Object) this;
        float hue = self.getOwner() instanceof LivingEntity caster ? TravelopticsAqua.hueOf(caster)
                : TravelopticsAqua.clientHueOf(self);
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(particle, hue),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * A redirect on a static field read takes no arguments and must return a value of the field's
     * type, which becomes what trailParticles sees.
     */
    @Redirect(method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/util/TravelopticsParticleHelper;WATER_BUBBLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        Projectile self = (Projectile) (Object) this;
        return TravelopticsAqua.substitute(TravelopticsParticleHelper.WATER_BUBBLE, TravelopticsAqua.clientHueOf(self));
    }
}
