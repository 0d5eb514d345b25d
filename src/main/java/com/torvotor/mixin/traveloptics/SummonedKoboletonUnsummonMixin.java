/*
 * Replaces the particle type used by the MagicManager.spawnParticles call in
 * SummonedKoboleton.onUnSummon with the result of TravelopticsAqua.substitute. That method
 * receives the original type and the hue read from this entity, and all other spawn arguments are
 * forwarded untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedKoboleton;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = SummonedKoboleton.class, remap = false)
public abstract class SummonedKoboletonUnsummonMixin {

    /**
     * The target string must match spawnParticles' descriptor exactly: Level, ParticleOptions,
     * three doubles, an int, four doubles, a boolean, returning void. With remap = false, the name
     * is matched as written.
     */
    @Redirect(
            method = "onUnSummon",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorUnsummon(
            Level level,
            ParticleOptions type,
            double x,
            double y,
            double z,
            int count,
            double dx,
            double dy,
            double dz,
            double speed,
            boolean force
    ) {
        // The double cast lets the mixin treat itself as the Koboleton Entity it is merged into,
        // so the hue can be looked up per call.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(type, TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
