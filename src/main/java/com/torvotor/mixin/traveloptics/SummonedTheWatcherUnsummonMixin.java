/*
 * Redirects the MagicManager.spawnParticles call in SummonedTheWatcher.onUnSummon. The spawned
 * type is whatever TravelopticsAqua.substitute returns for the original type and the hue of this
 * entity, and the remaining spawn arguments are unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedTheWatcher;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Retints The Watcher's unsummon particles with its entity hue, like
 * {@link SummonedKobolediatorUnsummonMixin} does for the Kobolediator.
 */
@Mixin(value = SummonedTheWatcher.class, remap = false)
public abstract class SummonedTheWatcherUnsummonMixin {

    /**
     * Without an ordinal, each call in onUnSummon that matches this descriptor is replaced. With
     * remap = false, both names are matched literally, so the descriptor string must track
     * spawnParticles' real signature exactly.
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
        // The double cast is how the mixin refers to the Watcher instance it is applied to as an
        // Entity. The hue is looked up at the moment of each redirected call.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(type, TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
