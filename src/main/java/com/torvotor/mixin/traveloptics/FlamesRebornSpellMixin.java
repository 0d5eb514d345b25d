/*
 * Hooks two points of the spell. The sphere particles of each server cast tick are spawned again
 * with options tinted by the caster's fire hue. The effect added during onCast is first recorded
 * in TravelopticsEffectHueTracker against its receiver, the caster and the fire school. That
 * record ties the effect on the receiver back to whoever cast it, for code that runs later without
 * the cast at hand.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.fire.FlamesRebornSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Flames Reborn cast-tick particles to the caster's fire hue, and records the
 * caster for the effect applied in {@code onCast} so the effect can use the same fire hue.
 */
@Mixin(value = FlamesRebornSpell.class, remap = false)
public abstract class FlamesRebornSpellMixin {

    /**
     * Parameters after radius are onServerCastTick's own arguments. Mixin captures them in order,
     * so otherLevel and spellLevel must be listed to reach caster and magicData.
     */
    @Redirect(
            method = "onServerCastTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;"
                            + "ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count, ParticleOptions options,
            ParticleDirection direction, double radius, Level otherLevel, int spellLevel,
            LivingEntity caster, MagicData magicData) {
        SphereParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                direction, radius);
    }

    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordReborn(LivingEntity receiver, MobEffectInstance instance,
            Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Recording comes before addEffect, so the record already exists when the effect lands. No
        // ordinal is given, so every addEffect call in onCast passes through here.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster, RecolorSchool.FIRE, instance.getEffect().value());
        // The boolean from addEffect is returned unchanged, so onCast sees the same result as it
        // would without the hook.
        return receiver.addEffect(instance);
    }
}
