/*
 * Links each Wall of Fire entity to the player who finished the recast, and tints the flames
 * spawned at anchors. onRecastFinished is hooked at three points in order. Its head stores the
 * player, the constructor redirect keeps the new wall, and after addFreshEntity an
 * EntityCasterSyncPacket pairing the wall UUID with the player UUID is sent to players tracking
 * the wall. Separately, addAnchor stores its entity at the head, and that entity's fire hue
 * decides the particle passed to spawnParticles. Instance fields carry values between the hooks of
 * a single call.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.EntityCasterSyncPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.entity.spells.wall_of_fire.WallOfFireEntity;
import io.redspace.ironsspellbooks.spells.fire.WallOfFireSpell;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WallOfFireSpell.class)
public abstract class WallOfFireSpellMixin {
	/**
	 * Player from the latest onRecastFinished call, read when the sync packet is built.
	 */
	@Unique
	private ServerPlayer torvotor$caster;

	/**
	 * Wall built by the latest onRecastFinished call, set by the constructor redirect and read
	 * after it enters the level.
	 */
	@Unique
	private WallOfFireEntity torvotor$wall;

	/**
	 * Entity from the latest addAnchor call, read when that call's particle is chosen.
	 */
	@Unique
	private LivingEntity torvotor$anchorCaster;

	/**
	 * Running at HEAD stores the player before the wall is built or broadcast later in the same
	 * call.
	 */
	@Inject(
			method = "onRecastFinished",
			at = @At("HEAD")
	)
	private void torvotor$captureCaster(ServerPlayer entity, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable, CallbackInfo ci) {
		torvotor$caster = entity;
	}

	/**
	 * Replaces the WallOfFireEntity constructor call with an identical one, passing every argument
	 * through unchanged, only so the instance can be kept.
	 */
	@Redirect(
			method = "onRecastFinished",
			at = @At(
					value = "NEW",
					target = "Lio/redspace/ironsspellbooks/entity/spells/wall_of_fire/WallOfFireEntity;"
			)
	)
	private WallOfFireEntity torvotor$stashWall(Level level, Entity owner, List<Vec3> anchors, float damage) {
		torvotor$wall = new WallOfFireEntity(level, owner, anchors, damage);
		// Returning the same object keeps onRecastFinished adding exactly the wall that was
		// stored.
		return torvotor$wall;
	}

	/**
	 * Shifting AFTER addFreshEntity means the packet goes out only once the wall is in the level,
	 * where its tracking players can be found.
	 */
	@Inject(
			method = "onRecastFinished",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", shift = At.Shift.AFTER)
	)
	private void torvotor$broadcastCaster(ServerPlayer entity, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable, CallbackInfo ci) {
		// The client side uses this wall-to-caster pair for the EntityCasterRegistry lookup in the
		// wall's tick.
		PacketDistributor.sendToPlayersTrackingEntityAndSelf(torvotor$wall, new EntityCasterSyncPacket(torvotor$wall.getUUID(), torvotor$caster.getUUID()));
	}

	@Inject(
			method = "addAnchor",
			at = @At("HEAD")
	)
	private void torvotor$captureAnchorCaster(WallOfFireSpell.FireWallData fireWallData, Level level, LivingEntity entity, RecastInstance recastInstance, CallbackInfo ci) {
		torvotor$anchorCaster = entity;
	}

	/**
	 * Index 1 is the ParticleOptions argument of spawnParticles.
	 */
	@ModifyArg(
			method = "addAnchor",
			at = @At(
					value = "INVOKE",
					target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
			),
			index = 1
	)
	private ParticleOptions torvotor$recolorAnchorFlame(ParticleOptions original) {
		// Anchor emission is server-side (spawnParticles sends to clients). Wall's
		// tick() recolors its own flames by reading EntityCasterRegistry on the
		// client; anchors don't pass through that path, so we recolor here at
		// source and the particle arrives pre-tinted.
		float hue = CasterRecolor.chosenHue(torvotor$anchorCaster, RecolorSchool.FIRE);
		// The original particle is ignored, so every spawnParticles call in addAnchor emits a
		// recolorable flame.
		return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLAME, hue);
	}
}
