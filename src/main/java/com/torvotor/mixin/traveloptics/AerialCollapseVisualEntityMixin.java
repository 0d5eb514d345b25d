/*
 * Retints the two particle streams AerialCollapseVisualEntity spawns in tick, the cylinder
 * particles and a repeating shockwave. Each particle is substituted with one built from the hue
 * TravelopticsAqua holds for this entity. AerialCollapseSpellMixin spawns the entity through
 * TravelopticsAqua.spawnSynced with the caster's Nature hue. Both redirects pass every other
 * argument through unchanged, so positions, counts and offsets stay exactly as the entity computed
 * them.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.AdvancedCylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.entity.projectiles.AerialCollapseVisualEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the particles the Aerial Collapse visual entity spawns in its tick,
 * using the hue synced onto the entity.
 */
@Mixin(value = AerialCollapseVisualEntity.class, remap = false)
public abstract class AerialCollapseVisualEntityMixin {

    /** Cylinder particles; {@code this} is cast to Entity to look up its hue. */
    @Redirect(method = "tick()V",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedCylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDDDDDZ)V"))
    private void torvotor$recolorCylinder(Level level, Vec3 position, int count,
                                               ParticleOptions particleData,
                                               ParticleDirection particleDirection,
                                               double xOffset, double yOffset, double zOffset,
                                               double randomXOffset, double randomYOffset, double randomZOffset, boolean alternate) {
        // The double cast through Object is needed because the compiler types this as the mixin
        // class; at runtime the code runs inside the visual entity, so the cast holds. The hue is
        // read again on every call rather than cached.
        AdvancedCylinderParticleManager.spawnParticles(level, position, count,
                TravelopticsAqua.substitute(particleData, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                particleDirection, xOffset, yOffset, zOffset, randomXOffset, randomYOffset, randomZOffset, alternate);
    }

    /** Shockwave particles spawned via {@code MagicManager.spawnParticles}. */
    @Redirect(method = "tick()V",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorRepeatingShockwave(Level level, ParticleOptions particleData,
                                                         double x, double y, double z, int count,
                                                         double deltaX, double deltaY, double deltaZ, double speed, boolean overrideLimiter) {
        // Uses the same lookup as the cylinder stream, so both streams share one hue;
        // overrideLimiter is forwarded as the final boolean of MagicManager.spawnParticles.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particleData, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, deltaX, deltaY, deltaZ, speed, overrideLimiter);
    }

}
