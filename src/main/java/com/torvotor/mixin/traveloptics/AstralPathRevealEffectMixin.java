/*
 * Intercepts each MagicManager.spawnParticles call in the effect's tick and re-emits it with the
 * particle passed through TravelopticsAqua.substitute, keeping position, count, spread, speed and
 * force unchanged. The hue is looked up in EffectCasterTracker for the affected entity and this
 * effect.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.AstralPathRevealEffect;
import com.torvotor.EffectCasterTracker;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor the particles Astral Path Reveal spawns, using the {@link EffectCasterTracker}-recorded hue
 * for the affected entity. Without a recorded hue, NaN is passed on.
 */
@Mixin(value = AstralPathRevealEffect.class, remap = false)
public abstract class AstralPathRevealEffectMixin {

    /**
     * The trailing LivingEntity and amplifier parameters receive applyEffectTick's own arguments,
     * which Mixin appends after the redirected call's arguments; they must match that method's
     * parameter list in order.
     */
    @Redirect(method = "applyEffectTick",
                at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorReveal(Level level, ParticleOptions particle, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force,
            LivingEntity entity, int amplifier) {
        Float recorded = EffectCasterTracker.getRecordedHue(entity, (MobEffect) (Object) this);
        // A missing record becomes NaN instead of unboxing null, which would throw
        // NullPointerException.
        float hue = recorded != null ? recorded : Float.NaN;
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(particle, hue),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
