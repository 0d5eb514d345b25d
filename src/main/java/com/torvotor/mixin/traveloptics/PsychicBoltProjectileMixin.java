/*
 * Tints Traveloptics' Psychic Bolt from inside the projectile. The hit, impact and trail particle
 * calls are redirected to options substituted with the bolt's own hue from
 * TravelopticsAqua.entityHueOf, not the owner's. addEffect in onHitEntity is redirected so each
 * applied effect is first recorded under ELDRITCH when the owner is a living entity. The handlers
 * read only this and the intercepted call's arguments, so they keep no state.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.psychic_bolt.PsychicBoltProjectile;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Traveloptics' Psychic Bolt ({@code PsychicBoltProjectile}): its hit, impact
 * and trail particles are tinted to the bolt's own hue
 * ({@code TravelopticsAqua.entityHueOf}), and the effects it applies on a hit
 * are recorded to the owner's ELDRITCH bucket
 * ({@link TravelopticsEffectHueTracker}).
 */
@Mixin(value = PsychicBoltProjectile.class, remap = false)
public abstract class PsychicBoltProjectileMixin {
    /**
     * These handlers take no trailing target arguments, so the hue comes from the projectile
     * itself through this.
     */
    @Redirect(method = "onHitEntity", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorHit(Level level, ParticleOptions options,
                                          double x, double y, double z,
                                          int count, double dx, double dy, double dz,
                                          double speed, boolean force) {
        // The (Entity) (Object) cast lets the mixin class, which is not an Entity at compile time,
        // pass itself as the bolt it is applied to.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Effects applied on a hit are recorded to the ELDRITCH bucket when the
     * bolt's owner is a living entity.
     */
    @Redirect(method = "onHitEntity", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;addEffect("
                    + "Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordControl(LivingEntity receiver,
                                                MobEffectInstance instance) {
        // getOwner may return null or a non-living owner; in either case recording is skipped.
        if (((Projectile) (Object) this).getOwner() instanceof LivingEntity caster) {
            TravelopticsEffectHueTracker.recordEffect(receiver, caster,
                    RecolorSchool.ELDRITCH, instance.getEffect().value());
        }
        // The effect is applied in every case, and addEffect's result goes back to onHitEntity.
        return receiver.addEffect(instance);
    }

    /** The impact particles. */
    @Redirect(method = "impactParticles", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorImpact(Level level, ParticleOptions options,
                                             double x, double y, double z,
                                             int count, double dx, double dy, double dz,
                                             double speed, boolean force) {
        // Applies the same bolt-hue substitution as the hit particles to the spawn calls in
        // impactParticles.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** The flight trail. */
    @Redirect(method = "trailParticles", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle("
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorTrail(Level level, ParticleOptions options,
                                            double x, double y, double z, double dx,
                                            double dy, double dz) {
        // The trail spawns through Level.addParticle rather than MagicManager. The substituted
        // options go there with position and velocity unchanged.
        level.addParticle(TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, dx, dy, dz);
    }
}
