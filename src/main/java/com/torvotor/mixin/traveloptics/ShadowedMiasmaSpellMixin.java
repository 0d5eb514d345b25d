/*
 * Colors Shadowed Miasma's cast particles with the caster's eldritch hue, and logs each effect the
 * spell grants with TravelopticsEffectHueTracker before handing it on to addEffect. Two addEffect
 * sites are covered: the caster's own effects in onCast, and the curse effects applied inside the
 * spell's lambda. Both record the receiver, the caster, the Eldritch school and the effect type.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.eldritch.ShadowedMiasmaSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Recolor Traveloptics' Shadowed Miasma (eldritch) spell: the cast particles
// take the caster's eldritch hue, and the effects it applies are recorded
// with that hue.
@Mixin(value = ShadowedMiasmaSpell.class, remap = false)
public abstract class ShadowedMiasmaSpellMixin {
    /**
     * Every spawnParticles call in onCast is replaced; the trailing parameters are onCast's own,
     * which gives access to the caster.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)), x, y, z, count, dx, dy, dz, speed, force);
    }
    // Effects the caster applies to itself.
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordSelfEffect(LivingEntity receiver, MobEffectInstance instance, Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // value() unwraps the holder from getEffect() to the effect itself. The record is written
        // before addEffect runs and regardless of whether addEffect returns true.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster, RecolorSchool.ELDRITCH, instance.getEffect().value());
        return receiver.addEffect(instance);
    }
    // Curse effects applied to targets from the onCast lambda.
    @Redirect(method = "lambda$onCast$1",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private static boolean torvotor$recordCurseEffect(LivingEntity receiver, MobEffectInstance instance, LivingEntity caster, float range, int ignoredInt1, int ignoredInt2, Entity target) {
        // The handler is static to match the static lambda method. The parameters after instance
        // are that method's own, with caster among them, while range, the two ints and target go
        // unused here.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster, RecolorSchool.ELDRITCH, instance.getEffect().value());
        // Returning addEffect's result keeps the lambda's behavior whether the effect is accepted
        // or refused.
        return receiver.addEffect(instance);
    }
}
