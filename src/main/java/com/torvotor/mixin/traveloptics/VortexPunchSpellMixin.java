/*
 * Mixin that routes three calls in VortexPunchSpell through TravelopticsAqua using the caster's
 * ender hue. In onCast, the addFreshEntity call goes to TravelopticsAqua.spawnSynced, and the
 * CircleParticleManager burst gets substituted particle options. In onServerCastTick, the same
 * circle call is redirected the same way. Each handler reads the caster from the target method's
 * captured parameters, so the handler signatures must follow the differing parameter lists of
 * onCast and onServerCastTick.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CircleParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.ender.VortexPunchSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Vortex Punch's cast-site particles, its vortex spawn (see {@link TravelopticsAqua#spawnSynced}),
 * and its tick circle, all following the caster's ender hue.
 */
@Mixin(value = VortexPunchSpell.class, remap = false)
public abstract class VortexPunchSpellMixin {
    /** Spawns the vortex through {@link TravelopticsAqua#spawnSynced} with the caster's ender hue. */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncVortex(Level level, Entity spawned,
            Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The boolean from spawnSynced stands in for addFreshEntity's result, so onCast sees
        // whatever spawnSynced reports. With no ordinal set, every addFreshEntity call in onCast
        // is routed here.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ENDER);
    }

    /**
     * Redirects the circle of particles spawned around an entity during onCast. The caster comes
     * from the captured onCast parameters, and the surrounding entity comes from the original
     * call's arguments.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/CircleParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V"))
    private void torvotor$recolorCastCircle(Level level, LivingEntity around, int count,
            ParticleOptions options, ParticleDirection direction, double spread, boolean force,
            Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Only the particle options are swapped; count, direction, spread and force reach
        // CircleParticleManager as the spell supplied them.
        CircleParticleManager.spawnParticles(level, around, count, TravelopticsAqua.substitute(options,
            TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)), direction, spread, force);
    }

    /**
     * Same circle redirect for onServerCastTick. That method has no CastSource parameter, so the
     * captured arguments end at MagicData; listing onCast's parameters here would not match the
     * target.
     */
    @Redirect(method = "onServerCastTick", at = @At(value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/CircleParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DZ)V"))
    private void torvotor$recolorTickCircle(Level level, LivingEntity around, int count,
            ParticleOptions options, ParticleDirection direction, double spread, boolean force,
            Level world, int spellLevel, LivingEntity caster, MagicData magicData) {
        // The hue is taken from the caster on each tick, so the circle's colour tracks the
        // caster's current ender hue while the cast runs.
        CircleParticleManager.spawnParticles(level, around, count, TravelopticsAqua.substitute(options,
            TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)), direction, spread, force);
    }
}
