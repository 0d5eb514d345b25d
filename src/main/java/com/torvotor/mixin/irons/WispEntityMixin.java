/*
 * Replaces each read of the wisp particle in the wisp entity's tick with a recolorable wisp
 * particle tinted by its owner's holy hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.wisp.WispEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(WispEntity.class)
public abstract class WispEntityMixin {

	/**
	 * This is the owner cached by WispEntity itself. It may be null or a non-living entity, and
	 * both turn into a null caster below.
	 */
	@Shadow
	private Entity cachedOwner;

	/**
	 * This redirects every read of ParticleHelper.WISP in tick, so the hue is resolved again on
	 * each read.
	 */
	@Redirect(
			method = "tick",
			at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;WISP:Lnet/minecraft/core/particles/ParticleOptions;")
	)
	private ParticleOptions torvotor$recolorWisp() {
		// Tint the wisp trail with the holy hue of the cached owner, if it is a living entity.
		LivingEntity caster = this.cachedOwner instanceof LivingEntity le ? le : null;
		// A null caster is passed straight on, and CasterRecolor decides the hue for it.
		float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
		return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_WISP, hue);
	}
}
