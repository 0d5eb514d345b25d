/*
 * Links each wisp created by onCast to its caster for client-side lookups. The head of onCast
 * stores the casting entity, and the constructor redirect keeps the new WispEntity. After
 * addFreshEntity, an EntityCasterSyncPacket pairing wisp UUID with caster UUID is sent to players
 * tracking the wisp. The model and renderer hooks read EntityCasterRegistry by that wisp UUID.
 */
package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.wisp.WispEntity;
import io.redspace.ironsspellbooks.spells.holy.WispSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WispSpell.class)
public abstract class WispSpellMixin {

	/**
	 * Entity passed to the latest onCast call, read when the packet is built.
	 */
	@Unique
	private LivingEntity torvotor$caster;

	/**
	 * Wisp created by the latest onCast call, read after it is added to the level.
	 */
	@Unique
	private WispEntity torvotor$wisp;

	/**
	 * Running at HEAD stores the caster before the wisp is built or broadcast.
	 */
	@Inject(
			method = "onCast",
			at = @At("HEAD")
	)
	private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
		torvotor$caster = entity;
	}

	/**
	 * Replaces the WispEntity constructor call with an identical one so the instance can be kept,
	 * with its arguments unchanged.
	 */
	@Redirect(
			method = "onCast",
			at = @At(
					value = "NEW",
					target = "Lio/redspace/ironsspellbooks/entity/spells/wisp/WispEntity;"
			)
	)
	private WispEntity torvotor$stashWisp(Level level, LivingEntity owner, float damageAmount) {
		torvotor$wisp = new WispEntity(level, owner, damageAmount);
		// Returning the same object means the wisp that is stored is the wisp that gets added.
		return torvotor$wisp;
	}

	/**
	 * Shifting AFTER addFreshEntity means the packet is sent only once the wisp is in the level.
	 */
	@Inject(
			method = "onCast",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", shift = At.Shift.AFTER)
	)
	private void torvotor$broadcastCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
		// The caster UUID is sent from the entity stored at the head of this call.
		PacketDistributor.sendToPlayersTrackingEntityAndSelf(torvotor$wisp, new EntityCasterSyncPacket(torvotor$wisp.getUUID(), torvotor$caster.getUUID()));
	}
}
