package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.PsychicControlEffect;
import com.gametechbc.traveloptics.init.TravelopticsEffects;
import com.torvotor.EffectCasterTracker;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin on a Traveloptics mob effect.
 *
 * <p>Recolors the particles the effect spawns on the affected entity every
 * tick ({@code applyEffectTick}). The hue is the one recorded for this effect on
 * the affected entity ({@link EffectCasterTracker#getRecordedHue}); with no
 * recorded hue, NaN is passed on.
 */
@Mixin(value = PsychicControlEffect.class, remap = false)
public abstract class PsychicControlEffectMixin {

    /**
     * Redirects the per-tick spawnParticles call. The trailing target and amplifier parameters
     * capture the arguments of the surrounding applyEffectTick, so the affected entity is available
     * for the hue lookup.
     */
    @Redirect(method = "applyEffectTick",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorTick(Level level, ParticleOptions particle,
                                           double x, double y, double z, int count,
                                           double xSpeed, double ySpeed, double zSpeed, double speed,
                                           boolean force, LivingEntity target, int amplifier) {
        // The lookup is keyed by both the affected entity and this effect type, so hues recorded
        // for other effects on the same entity are never picked up.
        Float hue = EffectCasterTracker.getRecordedHue(
                target, TravelopticsEffects.PSYCHIC_CONTROL.get());
        // NaN stands for "no recorded hue". It is handed to substitute as is, and what substitute
        // does with it is up to that method.
        ParticleOptions recolored = TravelopticsAqua.substitute(particle,
                hue != null ? hue : Float.NaN);
        // The call is re-issued with every original argument except the particle, so position,
        // count, speed and force are unchanged.
        MagicManager.spawnParticles(level, recolored,
                x, y, z, count, xSpeed, ySpeed, zSpeed, speed, force);
    }
}
