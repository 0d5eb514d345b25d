package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarEntity;
import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarParticleManager;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor the six listed Dying Star particle-manager helpers, tinting them with the star's hue
 * captured by {@link #torvotor$stashStar} from {@code spawnAOEWarningParticles}'s
 * {@code DyingStarEntity} argument.
 */
@Mixin(value = DyingStarParticleManager.class, remap = false)
public abstract class DyingStarParticleManagerMixin {

    /** Hue of the star last passed to {@code spawnAOEWarningParticles}. */
    @Unique
    private static float torvotor$starHue = Float.NaN;

    /** Capture the star's hue. */
    @Inject(method = "spawnAOEWarningParticles", at = @At("HEAD"))
    private static void torvotor$stashStar(DyingStarEntity star, CallbackInfo ci) {
        // The static hue holds until the next call, so the six helpers below tint with the hue of
        // the star most recently passed here. If a helper runs before any call, the hue is still
        // NaN.
        torvotor$starHue = TravelopticsAqua.entityHueOf(star);
    }

    /**
     * Substitute the particles of each listed helper using the captured hue.
     */
    @Redirect(
        method = {
            "spawnGentlePulse",
            "spawnRapidWarningWaves",
            "spawnIntenseCenterBurst",
            "spawnChargingPhaseParticles",
            "spawnDangerZoneFill",
            "spawnCriticalWarningParticles"
        },
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private static void torvotor$recolorWarnings(Level level, net.minecraft.core.particles.ParticleOptions options,
                                                      double x, double y, double z, int count,
                                                      double dx, double dy, double dz, double speed, boolean sendToClient) {
        // The helpers are static and have no star argument of their own, so they use the stashed
        // hue; a second star's warning call in between changes the color of the first star's later
        // particles.
        MagicManager.spawnParticles(level,
            TravelopticsAqua.substitute(options, torvotor$starHue),
            x, y, z, count, dx, dy, dz, speed, sendToClient);
    }
}
