/*
 * Mixin that recolors the particles the Vortex Punch effect spawns during applyEffectTick. The
 * Redirect intercepts the call to MagicManager.spawnParticles. It substitutes the particle options
 * through TravelopticsAqua.substitute, using the affected entity's ender hue, and then makes the
 * same call with every other argument unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.VortexPunchEffect;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Vortex Punch effect's particle burst, recolored to the affected entity's ender hue. */
@Mixin(value = VortexPunchEffect.class, remap = false)
public abstract class VortexPunchEffectMixin {
    /**
     * The handler takes spawnParticles's arguments first, then captures applyEffectTick's own
     * parameters (entity, amplifier). This is how the affected entity reaches the hue lookup;
     * amplifier is listed only to match the captured signature.
     */
    @Redirect(method = "applyEffectTick", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorBurst(Level level, ParticleOptions options, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed, boolean force, LivingEntity entity, int amplifier) {
        // Level, position, count, spread, speed and force are passed straight through, so only the
        // particle options differ from the unmodified call.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options,
            TravelopticsAqua.hueOf(entity, RecolorSchool.ENDER)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
