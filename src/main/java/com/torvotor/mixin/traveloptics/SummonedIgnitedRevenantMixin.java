/*
 * Intercepts the particle burst that SummonedIgnitedRevenant.onUnSummon emits through
 * MagicManager.spawnParticles and swaps in the particle type that TravelopticsAqua.substitute
 * returns for the original type and this entity's hue. Position, count, spread, speed and force
 * pass through unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedIgnitedRevenant;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Retints the Ignited Revenant's unsummon particles with its entity hue.
 */
@Mixin(value = SummonedIgnitedRevenant.class, remap = false)
public abstract class SummonedIgnitedRevenantMixin {

    /**
     * With no ordinal, this redirect replaces every call in onUnSummon that matches this exact
     * spawnParticles descriptor. With remap = false, both the method name and the descriptor are
     * looked up literally, so a changed signature on either side stops the match.
     */
    @Redirect(
            method = "onUnSummon",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorUnsummon(
            Level level,
            ParticleOptions type,
            double x,
            double y,
            double z,
            int count,
            double dx,
            double dy,
            double dz,
            double speed,
            boolean force
    ) {
        // The cast through Object is needed because the mixin class is not statically an Entity.
        // At run time this is the revenant instance, and its hue is read at the moment it
        // unsummons.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(type, TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
