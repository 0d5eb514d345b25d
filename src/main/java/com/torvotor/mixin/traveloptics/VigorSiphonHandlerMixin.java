/*
 * Redirects the MagicManager.spawnParticles call in createDeathSwapParticleEffect so that its
 * particle options are swapped for a copy tinted with a blood-school hue. The handler captures the
 * method's two entities, and a private helper picks the hue. The spawn is then issued again with
 * all other arguments untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.vigor_siphon.VigorSiphonHandler;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor Vigor Siphon's death-swap particles
 * ({@link VigorSiphonHandler#createDeathSwapParticleEffect}). The blood-school hue comes from
 * the first entity, or from the second if the first has none.
 */
@Mixin(value = VigorSiphonHandler.class, remap = false)
public abstract class VigorSiphonHandlerMixin {

    @Redirect(
        method = "createDeathSwapParticleEffect",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private static void torvotor$recolorDeathSwap(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed,
            boolean force, Level outerLevel, LivingEntity first, LivingEntity second) {
        // The helper is called once for each spawn call, so the hue is chosen afresh every time
        // particles are spawned.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, torvotor$bloodHue(first, second)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * A NaN from hueOf counts as no hue. For example, if the first entity yields NaN, the isNaN
     * test is true and the second entity's hue is used. If both yield NaN, NaN is what goes on to
     * substitute.
     */
    private static float torvotor$bloodHue(LivingEntity first, LivingEntity second) {
        float hue = TravelopticsAqua.hueOf(first, RecolorSchool.BLOOD);
        // Float.isNaN is needed because NaN compares unequal to every value, itself included, so
        // an == test could never detect it.
        if (Float.isNaN(hue)) {
            hue = TravelopticsAqua.hueOf(second, RecolorSchool.BLOOD);
        }
        return hue;
    }
}
