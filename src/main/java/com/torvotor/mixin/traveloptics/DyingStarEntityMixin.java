/*
 * Each handler replaces one kind of call inside a Dying Star method with the same call, forwarding
 * every argument unchanged except the particle options, which pass through
 * TravelopticsAqua.substitute with the hue from TravelopticsAqua.entityHueOf of this entity. The
 * spawn handler instead routes addFreshEntity through spawnSyncedChained. A redirect with no
 * ordinal matches every occurrence of its target in the method, so all such calls are covered, not
 * just the first. The hue is looked up again on every call, so nothing is cached between ticks.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.AdvancedSphereParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tint Dying Star's particles with the entity's hue: the tick's MagicManager and sphere-manager
 * particles, the anti-magic sphere burst, the counterspell-punishment particles, and pass the
 * hue on to the entity spawned by {@code spawnBlackHole}.
 */
@Mixin(value = DyingStarEntity.class, remap = false)
public abstract class DyingStarEntityMixin {

    /** MagicManager particles spawned during the tick. */
    @Redirect(
        method = "tick",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private void torvotor$recolorTickMM(Level level, ParticleOptions options,
                                             double x, double y, double z, int count,
                                             double dx, double dy, double dz, double speed, boolean force) {
        // The double cast through Object is needed because the compiler does not see the mixin
        // class as an Entity; at runtime this is the DyingStarEntity instance, so entityHueOf
        // reads the star itself.
        MagicManager.spawnParticles(level,
            TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
            x, y, z, count, dx, dy, dz, speed, force);
    }

    /** Advanced sphere manager particles spawned during the tick. */
    @Redirect(
        method = "tick",
        at = @At(
            value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedSphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;DDDILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V")
    )
    private void torvotor$recolorTickSphere(Level level, double x, double y, double z, int count,
                                                 net.minecraft.core.particles.ParticleOptions options,
                                                 ParticleDirection direction, double a, boolean flag) {
        // This manager takes position and count before the options, so the handler mirrors that
        // order; direction, a and flag are passed through untouched.
        AdvancedSphereParticleManager.spawnParticles(level, x, y, z, count,
            TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
            direction, a, flag);
    }

    /** Advanced sphere manager particles spawned on anti-magic. */
    @Redirect(
        method = "onAntiMagic",
        at = @At(
            value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedSphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;DDDILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V")
    )
    private void torvotor$recolorAntiMagic(Level level, double x, double y, double z, int count,
                                                net.minecraft.core.particles.ParticleOptions options,
                                                ParticleDirection direction, double a, boolean flag) {
        // Same substitution as the tick sphere handler, applied to the anti-magic sphere burst;
        // the hue is read from the star at that moment.
        AdvancedSphereParticleManager.spawnParticles(level, x, y, z, count,
            TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
            direction, a, flag);
    }

    /** Counterspell-punishment particles sent through {@link ServerLevel}. */
    @Redirect(
        method = "applyCounterspellPunishment",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;sendParticles(Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDD)I")
    )
    private int torvotor$recolorPunishment(ServerLevel level, net.minecraft.core.particles.ParticleOptions options,
                                                double x, double y, double z, int count,
                                                double dx, double dy, double dz, double speed) {
        // Returns the int from sendParticles so the original method gets the same value it would
        // have received without the redirect.
        return level.sendParticles(
            TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
            x, y, z, count, dx, dy, dz, speed);
    }

    /** Entities spawned by {@code spawnBlackHole} inherit this entity's hue. */
    @Redirect(
        method = "spawnBlackHole",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z")
    )
    private boolean torvotor$syncBlackHole(Level level, Entity spawned) {
        // The boolean from spawnSyncedChained stands in for addFreshEntity's result, and this star
        // is passed as the source entity for the spawned one.
        return TravelopticsAqua.spawnSyncedChained(level, spawned, (Entity) (Object) this);
    }
}
