/*
 * Passes the particles and the spawned entity of EternalSentinelSpell through TravelopticsAqua
 * helpers keyed on the caster's hue for RecolorSchool.ENDER. Three redirects rewrite calls inside
 * the spell: the particle bursts and the entity spawn in onCast, and the cylinder particles in
 * onServerCastTick. Each asks TravelopticsAqua.hueOf for the caster's hue, then makes the call the
 * spell would have made, with the particle options or the spawn path swapped.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.ender.EternalSentinelSpell;
import com.torvotor.RecolorSchool;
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

@Mixin(value = EternalSentinelSpell.class, remap = false)
public abstract class EternalSentinelSpellMixin {

    /**
     * With no ordinal given, this replaces every MagicManager.spawnParticles call in onCast. Mixin
     * passes the intercepted call's arguments first and then onCast's own parameters, which is how
     * caster reaches the handler. The trailing list from l2 onward must mirror onCast's signature
     * or Mixin rejects the handler.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed,
            boolean force, Level l2, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData magicData) {
        // Position, spread, count, speed and force are forwarded unchanged; only the particle
        // options become whatever substitute returns for the caster's hue.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Routes the entity spawned by the cast through the sync helper so it carries the
     * caster's recolor hue.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncGolem(Level level, Entity spawned, Level l2, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The boolean from spawnSynced takes the place of addFreshEntity's return value inside
        // onCast.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ENDER);
    }

    /**
     * Same pattern on the tick path. Here onServerCastTick's parameters trail the call's
     * arguments, and they include no CastSource, so this list differs from the onCast handlers.
     */
    @Redirect(method = "onServerCastTick",
            at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count,
            ParticleOptions options, ParticleDirection direction, double particleSpawnRadius, double height, double entitySpeedInfluence,
            Level l2, int spellLevel, LivingEntity caster, MagicData magicData) {
        // hueOf is called again on every tick rather than cached, so each tick uses the value it
        // returns at that moment; the direction, radius, height and speed influence pass through
        // as given.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)),
                direction, particleSpawnRadius, height, entitySpeedInfluence);
    }
}
