/*
 * Tints the Vigor Siphon animation's particles with a blood-school hue. The two animation methods
 * have the caster as an argument, so their MagicManager.spawnParticles calls are redirected and
 * recolored from it directly. The circle spawn reads the stashed hue instead. Every handler is
 * static, matching the static target methods, and each issues the spawn again with only the
 * particle options changed.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.VigorSiphonParticleAnimation;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Vigor Siphon ({@link VigorSiphonParticleAnimation}): the channeling and cast-complete
 * particles, and the circle, all based on the blood school.
 *
 * <p>{@link TravelopticsAqua#stashCaster} makes the caster current at the start of
 * {@code playCastCompleteAnimation}/{@code playChannelingAnimation}, so the nested
 * {@code spawnAdvancedCircle} call, which has no caster parameter, can use its hue.
 */
@Mixin(value = VigorSiphonParticleAnimation.class, remap = false)
public abstract class VigorSiphonAnimationMixin {

    /**
     * HEAD runs before any of the method body, so the caster is stashed before this method can
     * reach spawnAdvancedCircle.
     */
    @Inject(method = "playChannelingAnimation", at = @At("HEAD"))
    private static void torvotor$stashChanneling(Level outerLevel, LivingEntity caster, CallbackInfo ci) {
        TravelopticsAqua.stashCaster(caster);
    }

    /**
     * The same stash at the head of the cast-complete animation, so a circle drawn from there also
     * gets this caster's hue.
     */
    @Inject(method = "playCastCompleteAnimation", at = @At("HEAD"))
    private static void torvotor$stashComplete(Level outerLevel, LivingEntity caster, CallbackInfo ci) {
        TravelopticsAqua.stashCaster(caster);
    }

    /**
     * Only the options argument changes. Position, count, spread, speed and force pass through
     * exactly as the original call gave them.
     */
    @Redirect(
        method = "playChannelingAnimation",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private static void torvotor$recolorChanneling(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed,
            boolean force, Level outerLevel, LivingEntity caster) {
        // The blood hue is computed on each spawn call from the captured caster, not from the
        // stash.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Mirrors the channeling redirect for playCastCompleteAnimation. The captured outerLevel and
     * caster come after the spawn call's own arguments.
     */
    @Redirect(
        method = "playCastCompleteAnimation",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private static void torvotor$recolorComplete(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed,
            boolean force, Level outerLevel, LivingEntity caster) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** The circle uses the hue of the stashed caster. */
    @Redirect(
        method = "spawnAdvancedCircle",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private static void torvotor$recolorCircle(Level level, ParticleOptions options, double x, double y,
            double z, int count, double dx, double dy, double dz, double speed, boolean force) {
        // No caster is available here, so the handler's parameters stop at the spawn call's own
        // arguments and the hue must come from stashedHue, which relies on an earlier stashCaster
        // call.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.stashedHue(RecolorSchool.BLOOD)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
