/*
 * Three redirects in the spell make its output follow the caster's eldritch hue. They cover
 * particles from MagicManager.spawnParticles in onCast, the cylinder particles of each server cast
 * tick, and entities onCast adds to the world. Particle calls are spawned again with tinted
 * options and otherwise unchanged arguments. Added entities are handed to spawnSynced with the
 * caster and the eldritch school in place of addFreshEntity, and its boolean becomes the call's
 * result.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.eldritch.TheForgottenBeastSpell;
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
 * Recolors the Forgotten Beast cast and cast-tick particles to the caster's eldritch hue,
 * and spawns the summoned beast synced to the caster's eldritch hue.
 */
@Mixin(value = TheForgottenBeastSpell.class, remap = false)
public abstract class ForgottenBeastSpellMixin {

    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles"
                            + "(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force,
            Level castLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // No ordinal is given, so every spawnParticles call inside onCast is tinted. The trailing
        // parameters are onCast's own arguments, captured in order to reach caster.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncBeast(Level level, Entity spawned,
            Level castLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Every addFreshEntity call in onCast comes through here, not only the beast's, and each
        // is synced to the eldritch school.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ELDRITCH);
    }

    @Redirect(
            method = "onServerCastTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;"
                            + "ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count, ParticleOptions options,
            ParticleDirection direction, double radius, double height, double depth,
            Level castLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
        // onServerCastTick has no CastSource parameter. This handler therefore captures only
        // level, spell level, caster and magic data after the cylinder's radius, height and depth.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)),
                direction, radius, height, depth);
    }
}
