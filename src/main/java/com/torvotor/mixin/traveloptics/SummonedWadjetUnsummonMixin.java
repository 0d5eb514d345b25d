/*
 * Redirects the MagicManager.spawnParticles call inside SummonedWadjet.onUnSummon. The type that
 * gets spawned is what TravelopticsAqua.substitute returns for the original type and this entity's
 * hue, and position, count, spread, speed and force stay as the original call had them.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedWadjet;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Retints the Wadjet summon's unsummon particles with its entity hue.
 */
@Mixin(value = SummonedWadjet.class, remap = false)
public abstract class SummonedWadjetUnsummonMixin {

    /**
     * With no ordinal, every spawnParticles call in onUnSummon with this descriptor is replaced.
     * The handler receives exactly the static call's arguments, in the same order.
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
        // The double cast lets the mixin hand the Wadjet instance it is applied to over to
        // entityHueOf as an Entity.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(type, TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
