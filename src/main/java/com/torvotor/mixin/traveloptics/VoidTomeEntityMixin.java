/*
 * Recolours the particles a Void Tome emits from spawnAdditionalParticles,
 * spawnPassiveMagicParticles and the sphere burst in castComplete. Each redirect forwards the
 * original arguments unchanged except the particle, which substitute swaps for one tinted with
 * entityHueOf of the tome itself. The hue is looked up again on every redirected call, and every
 * matching call inside each target method is redirected.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Targets TravelOptics' {@link VoidTomeEntity} to recolour the Void Tome's
 * particles with the entity's hue at each spawn site.
 */
@Mixin(value = VoidTomeEntity.class, remap = false)
public abstract class VoidTomeEntityMixin {

    /** Additional particles. */
    @Redirect(method = "spawnAdditionalParticles",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorAdditional(Level level, ParticleOptions particle,
            double x, double y, double z, double sx, double sy, double sz) {
        // The (Entity)(Object) double cast lets this mixin, which the compiler treats as unrelated
        // to VoidTomeEntity, refer to the tome instance it is merged into at runtime.
        level.addParticle(
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, sx, sy, sz);
    }

    /** Passive magic particles. */
    @Redirect(method = "spawnPassiveMagicParticles",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorPassive(Level level, ParticleOptions particle,
            double x, double y, double z, double sx, double sy, double sz) {
        // Same substitution as the additional-particle path; level, position and speed pass
        // through untouched.
        level.addParticle(
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, sx, sy, sz);
    }

    /** Sphere particle burst on cast completion. */
    @Redirect(method = "castComplete",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorComplete(Level level, Entity entity, int count,
            ParticleOptions particle, ParticleDirection direction, double height) {
        // The burst's own entity argument is forwarded as is, while the hue is still taken from
        // this tome rather than from that argument.
        SphereParticleManager.spawnParticles(level, entity, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                direction, height);
    }
}
