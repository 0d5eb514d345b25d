/*
 * Swaps the particles drawn by the rain and cloud spawners for hue-substituted ones, and copies
 * the caster's aqua effect hues onto each entity the wet effect reaches. The two redirects share
 * no state. Each one recovers the caster or the projectile by casting the mixin instance back to
 * Projectile.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.RainfallAoe;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin on {@link RainfallAoe}.
 *
 * <p>The rain and cloud particles recolor from the hue the client knows for
 * this entity. When the wet effect is applied to an entity, the caster's aqua
 * effect hues are recorded on the receiver first.
 */
@Mixin(value = RainfallAoe.class, remap = false)
public abstract class RainfallAoeMixin {

    /**
     * One handler covers both spawner methods. Each addParticle call in them is replayed with the
     * same position and speeds; only the particle argument changes.
     */
    @Redirect(method = {"spawnRainParticles", "spawnCloudParticles"},
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorRain(Level level,
                                           ParticleOptions particle,
                                           double x, double y, double z,
                                           double xSpeed, double ySpeed, double zSpeed) {
        // The cast through Object is needed because the mixin class is not a Projectile at compile
        // time. At runtime this is the RainfallAoe instance.
        Projectile self = (Projectile) (Object) this;
        level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.clientHueOf(self)),
                x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @Redirect(method = "lambda$applyWetEffectToEntities$1",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordWet(LivingEntity receiver, MobEffectInstance instance) {
        Projectile self = (Projectile) (Object) this;
        // A null owner, or one that is not a LivingEntity, skips the recording, but the effect is
        // still added.
        if (self.getOwner() instanceof LivingEntity caster) {
            // Recording runs before addEffect, so the receiver already holds the hues when the
            // effect lands.
            TravelopticsEffectHueTracker.recordAllAquaEffects(receiver, caster);
        }
        // Returns the original boolean unchanged, so the lambda's own use of it is kept.
        return receiver.addEffect(instance);
    }
}
