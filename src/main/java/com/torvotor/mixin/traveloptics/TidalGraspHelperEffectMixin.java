/*
 * Replaces the particles spawned each tick by the Tidal Grasp helper effect with versions from
 * TravelopticsAqua.substitute. The hue comes from EffectCasterTracker, looked up by the ticking
 * entity and the helper effect's registered instance. The redirect then makes the same
 * spawnParticles call with the substituted options and every other argument unchanged, so
 * position, count, velocity and speed stay as the effect set them.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.TidalGraspHelperEffect;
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
 * Tidal Grasp helper: recolors its particles with the hue recorded for the effect's caster.
 */
@Mixin(value = TidalGraspHelperEffect.class, remap = false)
public abstract class TidalGraspHelperEffectMixin {

    /**
     * The handler takes spawnParticles' arguments in order, followed by applyEffectTick's own
     * arguments (entity, amplifier); these are captured so the lookup knows which entity is
     * ticking.
     */
    @Redirect(
            method = "applyEffectTick",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorGrasp(Level level, ParticleOptions options, double x, double y, double z,
            int count, double vx, double vy, double vz, double speed, boolean allImportant,
            LivingEntity entity, int amplifier) {
        // The lookup returns a boxed Float, which is null when no hue has been recorded for this
        // entity and effect.
        Float hue = EffectCasterTracker.getRecordedHue(entity, TravelopticsEffects.TIDAL_GRASP_HELPER.get());
        // The ternary unboxes hue only when it is non-null, so a missing record passes Float.NaN
        // instead of throwing a NullPointerException.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options,
                hue != null ? hue : Float.NaN), x, y, z, count, vx, vy, vz, speed, allImportant);
    }
}
