package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.lightning.GalenaShatterSpell;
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
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Galena Shatter: recolors the spell's particles by the caster's lightning hue, spawns its entities
// synced to the caster, and records the caster for the effects it applies.
@Mixin(value = GalenaShatterSpell.class, remap = false)
public abstract class GalenaShatterSpellMixin {

	/**
	 * Holds the last caster seen by onCast or onServerCastTick; the particle redirects read it, so
	 * particles spawned outside those calls use whichever caster came last.
	 */
	@Unique private LivingEntity torvotor$caster;

	/**
	 * At HEAD so the caster is set before any particle spawn in onCast reads it.
	 */
	@Inject(method = "onCast", at = @At("HEAD"))
	private void torvotor$captureCastCaster(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
		this.torvotor$caster = entity;
	}

	/**
	 * Ticks run without onCast, so the caster is captured again here for the per-tick particle
	 * spawns.
	 */
	@Inject(method = "onServerCastTick", at = @At("HEAD"))
	private void torvotor$captureTickCaster(Level world, int spellLevel, LivingEntity entity, MagicData playerMagicData, CallbackInfo ci) {
		this.torvotor$caster = entity;
	}

	@Redirect(method = {"spawnChargingLightning", "spawnExpandingLightning", "spawnDischargeParticles", "spawnReverseBlastwaveParticles", "spawnMainBlastwave", "spawnRandomMagnetParticles"},
			at = @At(value = "INVOKE",
					 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
	private void torvotor$recolorParticles(Level level, ParticleOptions opt,
												double x, double y, double z, int count,
												double xSpeed, double ySpeed, double zSpeed,
												double speed, boolean overrideLimiter) {
		// The hue comes from the caster captured at the start of the cast or tick.
		MagicManager.spawnParticles(level, TravelopticsAqua.substituteDual(opt,
				TravelopticsAqua.hueOf(torvotor$caster, RecolorSchool.LIGHTNING)),
				x, y, z, count, xSpeed, ySpeed, zSpeed, speed, overrideLimiter);
	}

	// Spawns entities added during onCast synced to the caster's lightning hue.
	@Redirect(method = "onCast",
			at = @At(value = "INVOKE",
					 target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
	private boolean torvotor$syncTremor(Level level, Entity spawned,
									Level world, int spellLevel, LivingEntity entity,
									CastSource castSource, MagicData playerMagicData) {
		// Every entity onCast adds is spawned synced to the casting entity, not only the tremor.
		return TravelopticsAqua.spawnSynced(level, spawned, entity, RecolorSchool.LIGHTNING);
	}

	// Records the caster's lightning hue for the applied effect before adding it to the receiver.
	@Redirect(method = "onCast",
			at = @At(value = "INVOKE",
					 target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
	private boolean torvotor$recordFrenzy(LivingEntity entity, MobEffectInstance mei,
									Level world, int spellLevel, LivingEntity caster,
									CastSource castSource, MagicData playerMagicData) {
		// Recorded before the effect is added so the hue is known when the receiver first holds
		// it; getEffect yields the effect type used as the key.
		TravelopticsEffectHueTracker.recordEffect(entity, caster, RecolorSchool.LIGHTNING, mei.getEffect().value());
		return entity.addEffect(mei);
	}
}
