/*
 * Intercepts the sphere particle burst spawned in handleEffectEnd and spawns it again with options
 * tinted by the caster's fire hue. The entity it surrounds, the count, the direction and the
 * radius are unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.effects.flames_reborn.FlamesRebornHandler;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the burst spawned when the Flames Reborn effect ends to the caster's fire hue. */
@Mixin(value = FlamesRebornHandler.class, remap = false)
public abstract class FlamesRebornHandlerMixin {

    /**
     * The handler is static because the method it redirects inside is static, and Mixin requires
     * the two to match.
     */
    @Redirect(
            method = "handleEffectEnd",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;"
                            + "ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private static void torvotor$recolorRevive(Level level, Entity around, int count,
            ParticleOptions options, ParticleDirection direction, double radius, LivingEntity caster) {
        // Caster is handleEffectEnd's own argument, captured after the sphere call's arguments.
        // Without this call the burst would not appear at all, since the original call no longer
        // runs.
        SphereParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                direction, radius);
    }
}
