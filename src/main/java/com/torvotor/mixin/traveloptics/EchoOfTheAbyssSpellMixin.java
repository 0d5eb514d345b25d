/*
 * Recolors Echo of the Abyss by redirecting calls in onCast and onServerCastTick. The spell object
 * has no hue of its own, so each handler takes the caster from the target method's arguments.
 * Mixin appends these after the redirected call's own arguments, in the target's parameter order.
 * The hue is then obtained through TravelopticsAqua.hueOf. Particle calls are reissued with
 * substituted options, and the entity spawn goes through spawnSynced. Every matching call in each
 * method is redirected.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.aqua.EchoOfTheAbyssSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Hue Echo of the Abyss with the caster's hue: its cast particles, the entity it spawns on cast,
 * and the cylinder particles of its server cast tick.
 */
@Mixin(value = EchoOfTheAbyssSpell.class, remap = false)
public abstract class EchoOfTheAbyssSpellMixin {

    // Cast particles.
    @Redirect(
        method = "onCast",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private void torvotor$recolorCast(Level level, ParticleOptions options,
                                           double x, double y, double z, int count,
                                           double dx, double dy, double dz, double speed, boolean force,
                                           Level outerLevel, int spellLevel, LivingEntity caster,
                                           CastSource castSource, MagicData playerMagicData) {
        // outerLevel is onCast's own level parameter and goes unused; the redirected call's level
        // argument is the one forwarded.
        MagicManager.spawnParticles(level,
            TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)),
            x, y, z, count, dx, dy, dz, speed, force);
    }

    // The spawned entity takes the caster's hue.
    @Redirect(
        method = "onCast",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z")
    )
    private boolean torvotor$syncSummon(Level level, Entity entity,
                                             Level outerLevel, int spellLevel, LivingEntity caster,
                                             CastSource castSource, MagicData playerMagicData) {
        // Returns spawnSynced's boolean in place of addFreshEntity's result, with the caster
        // rather than the spell as the source.
        return TravelopticsAqua.spawnSynced(level, entity, caster);
    }

    // Per-tick cylinder particles.
    @Redirect(
        method = "onServerCastTick",
        at = @At(
            value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V")
    )
    private void torvotor$recolorCastTick(Level level, Entity entity, int count,
                                               ParticleOptions options, ParticleDirection direction,
                                               double speed, double lateralBoost, double upwardBoost,
                                               Level outerLevel, int spellLevel, LivingEntity caster,
                                               MagicData playerMagicData) {
        // The trailing parameters here are onServerCastTick's, which lack a CastSource, so the
        // list must match that method's order. Count, direction and the three doubles are
        // forwarded unchanged.
        CylinderParticleManager.spawnParticles(level, entity, count,
            TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)),
            direction, speed, lateralBoost, upwardBoost);
    }
}
