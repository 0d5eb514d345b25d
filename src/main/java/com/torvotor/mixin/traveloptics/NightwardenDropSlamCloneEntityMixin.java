/*
 * Recolors the Nightwarden Drop Slam clone's impact particles using the clone's own hue rather
 * than a caster's. Two redirects inside triggerImpactLogic cover the MagicManager blastwave and
 * the AdvancedSphereParticleManager burst. Each redirect rebuilds the same call with the options
 * passed through TravelopticsAqua.substitute and the hue from entityHueOf on this clone. Neither
 * handler captures triggerImpactLogic's arguments, because the hue comes from the entity itself.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone.NightwardenDropSlamCloneEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Nightwarden Drop Slam clone's impact particles in {@code triggerImpactLogic}
 * with the clone's own hue ({@code TravelopticsAqua.entityHueOf}): the
 * {@code MagicManager.spawnParticles} blastwave and the
 * {@code AdvancedSphereParticleManager.spawnParticles} burst.
 */
@Mixin(value = NightwardenDropSlamCloneEntity.class,
        remap = false)
public abstract class NightwardenDropSlamCloneEntityMixin {

    /**
     * Without an ordinal, every MagicManager.spawnParticles call in triggerImpactLogic is matched.
     * The handler takes only the target call's own arguments, since nothing from
     * triggerImpactLogic's parameters is needed.
     */
    @Redirect(method = "triggerImpactLogic",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorImpactBlastwave(net.minecraft.world.level.Level level,
                                                      net.minecraft.core.particles.ParticleOptions options,
                                                      double x, double y, double z,
                                                      int count, double dx, double dy, double dz, double speed,
                                                      boolean forceLoad) {
        // The double cast through Object is needed because the mixin class does not extend Entity
        // at compile time. At runtime this is the clone entity, so entityHueOf reads the clone's
        // hue.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((net.minecraft.world.entity.Entity)(Object)this)),
                x, y, z, count, dx, dy, dz, speed, forceLoad);
    }

    /**
     * Redirects each AdvancedSphereParticleManager.spawnParticles call in triggerImpactLogic. Only
     * the options change, recolored with the clone's hue in the same way as the blastwave.
     */
    @Redirect(method = "triggerImpactLogic",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedSphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;DDDILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V"))
    private void torvotor$recolorImpactBurst(
            net.minecraft.world.level.Level level, double x, double y, double z, int count,
            net.minecraft.core.particles.ParticleOptions options,
            com.gametechbc.traveloptics.api.particle.ParticleDirection direction,
            double tickSpread, boolean twoDimensional) {
        // The count, direction, tick spread and 2D flag pass through unchanged.
        com.gametechbc.traveloptics.api.particle.AdvancedSphereParticleManager.spawnParticles(
                level, x, y, z, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((net.minecraft.world.entity.Entity)(Object)this)),
                direction, tickSpread, twoDimensional);
    }
}
