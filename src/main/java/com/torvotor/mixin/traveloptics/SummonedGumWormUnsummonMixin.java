/*
 * Redirects the particle spawn in the summon's onUnSummon, so the burst's options first pass
 * through a hue substitution. The hue is read from this summon entity itself. Position, count,
 * spread, speed and force reach MagicManager unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedGumWorm;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Tints the dismissal burst with the summon's hue.
@Mixin(value = SummonedGumWorm.class, remap = false)
public abstract class SummonedGumWormUnsummonMixin {

    /**
     * No ordinal narrows the target, so every MagicManager.spawnParticles call in onUnSummon is
     * caught.
     */
    @Redirect(
            method = "onUnSummon",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorUnsummon(Level level, ParticleOptions options, double x, double y, double z,
                                               int count, double dx, double dy, double dz, double speed,
                                               boolean force) {
        // Casting through Object lets this mixin class, which does not extend Entity, hand itself
        // to entityHueOf. At run time this is the summon the mixin is applied to.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
