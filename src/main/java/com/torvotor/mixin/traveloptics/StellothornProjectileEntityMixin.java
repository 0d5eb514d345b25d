/*
 * Four redirects on the Stellothorn projectile. One makes the entity spawned in damageEntity take
 * this projectile's hue through a chained sync, and three swap particle options for tinted ones.
 * The trail resolves its hue with clientHueOf, while both beginReturn effects use entityHueOf.
 * Positions, counts, spreads and flags are always forwarded unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.AdvancedSphereParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile.StellothornProjectileEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Stellothorn projectile's particles (the trail in {@code spawnParticles},
 * the blastwave and burst in {@code beginReturn}) to the projectile's hue, and syncs the
 * entity spawned in {@code damageEntity} to it.
 */
@Mixin(value = StellothornProjectileEntity.class, remap = false)
public abstract class StellothornProjectileEntityMixin {

    // the entity spawned on damage inherits this projectile's hue
    @Redirect(method = "damageEntity",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSlamClone(Level level, Entity clone) {
        // The projectile itself, not a living caster, is given as the hue source. The returned
        // boolean replaces addFreshEntity's result.
        return TravelopticsAqua.spawnSyncedChained(level, clone, (Entity) (Object) this);
    }

    /**
     * The descriptor spawnParticles()V restricts this to the no-argument overload. Each
     * addParticle call in it is redirected.
     */
    @Redirect(method = "spawnParticles()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorTrail(Level level, ParticleOptions particle,
            double x, double y, double z, double dx, double dy, double dz) {
        // The cast through Object turns the mixin instance into the projectile entity it is
        // applied to.
        Entity self = (Entity) (Object) this;
        // This path uses clientHueOf, unlike the beginReturn redirects, which use entityHueOf.
        level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.clientHueOf(self)),
                x, y, z, dx, dy, dz);
    }

    /**
     * Covers every MagicManager.spawnParticles call in beginReturn.
     */
    @Redirect(method = "beginReturn",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorReturnBlastwave(Level level, ParticleOptions particle,
            double x, double y, double z, int count,
            double xd, double yd, double zd, double speed, boolean force) {
        // The arguments are forwarded in their original order, and only the particle is replaced.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, xd, yd, zd, speed, force);
    }

    /**
     * This manager takes the count before the particle, then the direction, range and includeSelf.
     * The handler must keep that order.
     */
    @Redirect(method = "beginReturn",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedSphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;DDDILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V"))
    private void torvotor$recolorReturnBurst(Level level, double x, double y, double z, int count,
            ParticleOptions particle, ParticleDirection direction, double range, boolean includeSelf) {
        // The hue is looked up from this projectile through entityHueOf, the same way as the
        // blastwave redirect.
        AdvancedSphereParticleManager.spawnParticles(level, x, y, z, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                direction, range, includeSelf);
    }
}
