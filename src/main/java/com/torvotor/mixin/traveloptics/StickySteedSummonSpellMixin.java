/*
 * Three redirects route the spell's side effects through hue-aware helpers: the entity spawn and
 * the particle burst in onCast, and the cylinder particles in onServerCastTick. Each handler takes
 * the intercepted call's arguments followed by the enclosing method's parameters, which is how the
 * caster reaches it. Every hue lookup here names the ICE school, which the helper receives
 * alongside the caster.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.ice.StickySteedSummonSpell;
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

/**
 * Tags the steed to the caster when it spawns, and tints the spell's cast and per-tick particles from
 * the caster's hue.
 */
@Mixin(value = StickySteedSummonSpell.class, remap = false)
public abstract class StickySteedSummonSpellMixin {

    /**
     * No ordinal is given, so every addFreshEntity call in onCast is caught. The trailing
     * parameters capture onCast's own arguments, with its level repeated as l2, so the caster is
     * available to pass on.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSummon(Level level, Entity spawned,
            Level l2, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The helper's boolean is returned in place of addFreshEntity's result, so onCast sees
        // whatever success value spawnSynced reports.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ICE);
    }

    // The cast-cloud burst.
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCastParticles(Level level, ParticleOptions options, double x, double y,
            double z, int count, double dx, double dy, double dz, double speed, boolean force,
            Level l2, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Only the particle options are swapped. Position, count, spread, speed and force pass
        // through unchanged, so the burst keeps its shape and only its look follows the caster's
        // hue.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    // The per-tick cylinder particles spawned through CylinderParticleManager.
    @Redirect(
            method = "onServerCastTick",
            at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count, ParticleOptions options,
            ParticleDirection direction, double particleSpawnRadius, double height, double entitySpeedInfluence,
            Level l2, int spellLevel, LivingEntity caster, MagicData magicData) {
        // onServerCastTick has no CastSource parameter, so this handler captures only level, spell
        // level, caster and magic data. The hue is looked up again on every tick call, not cached.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                direction, particleSpawnRadius, height, entitySpeedInfluence);
    }
}
