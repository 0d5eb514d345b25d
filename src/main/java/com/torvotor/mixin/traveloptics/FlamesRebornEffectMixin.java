/*
 * Swaps the particle options of each MagicManager.spawnParticles call in the effect's tick for
 * options tinted by the holder's fire hue. Position, count, spread, speed and force stay as the
 * original call had them.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.flames_reborn.FlamesRebornEffect;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the Flames Reborn effect's tick particles to the holder's fire hue. */
@Mixin(value = FlamesRebornEffect.class, remap = false)
public abstract class FlamesRebornEffectMixin {

    @Redirect(
            method = "applyEffectTick",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles"
                            + "(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorChannel(Level level, ParticleOptions options, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force,
            LivingEntity holder, int amplifier) {
        // The redirect replaces the call entirely, so this line must spawn the particles itself.
        // Holder and amplifier are the ticking method's own arguments, which Mixin appends after
        // the redirected call's arguments.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(holder, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
