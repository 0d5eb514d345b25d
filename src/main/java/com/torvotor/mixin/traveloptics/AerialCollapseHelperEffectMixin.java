/*
 * Intercepts the jet-flame spawn in AerialCollapseHelperEffect.applyEffectTick. It swaps each
 * particle type for a hue-substituted one, then makes the original call with the swapped array.
 * The hue is looked up on each tick from EffectCasterTracker, keyed by the receiver and the
 * AERIAL_COLLAPSE_HELPER effect.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.JetFlamesParticleManager;
import com.gametechbc.traveloptics.effects.AerialCollapseHelperEffect;
import com.gametechbc.traveloptics.init.TravelopticsEffects;
import com.torvotor.EffectCasterTracker;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the jet flames the Aerial Collapse Helper effect spawns below its
 * receiver. The hue is the one recorded for the receiver's effect via
 * {@link EffectCasterTracker}; without a recorded hue {@code Float.NaN} is
 * passed on to {@code substitute}.
 */
@Mixin(value = AerialCollapseHelperEffect.class, remap = false)
public abstract class AerialCollapseHelperEffectMixin {

    /**
     * The trailing receiver and amplifier are applyEffectTick's own arguments, captured after the
     * redirected call's arguments so the handler knows whose recorded hue to look up.
     */
    @Redirect(method = "applyEffectTick",
            at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/JetFlamesParticleManager;createJetFlamesBelowDefaulted(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;[Lnet/minecraft/core/particles/ParticleOptions;[IIZ)V"))
    private void torvotor$recolorJetFlames(Level level, Entity entity, ParticleOptions[] particleTypes,
                                                int[] spawnPercentages, int visibilityRange, boolean ignoreCollisions,
                                                LivingEntity receiver, int amplifier) {
        Float recorded = EffectCasterTracker.getRecordedHue(receiver, TravelopticsEffects.AERIAL_COLLAPSE_HELPER.get());
        // Null means no hue was recorded; the check avoids unboxing null, and NaN is then handed
        // to substitute as is.
        float hue = recorded != null ? recorded : Float.NaN;
        // A new array of the same length keeps index i paired with spawnPercentages[i], and the
        // caller's array is never written to.
        ParticleOptions[] recolored = new ParticleOptions[particleTypes.length];
        for (int i = 0; i < particleTypes.length; i++) {
            recolored[i] = TravelopticsAqua.substitute(particleTypes[i], hue);
        }
        JetFlamesParticleManager.createJetFlamesBelowDefaulted(
                level, entity, recolored, spawnPercentages, visibilityRange, ignoreCollisions);
    }
}
