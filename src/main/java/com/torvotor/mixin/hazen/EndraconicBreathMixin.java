/*
 * Replaces the particle that Endraconic Breath reports with a fog particle tinted for its caster.
 * The projectile's UUID is mapped through EntityCasterRegistry to a caster id, and
 * RecolorClientState recolors a fixed base color for the Ender school. The result is wrapped as
 * the new return value.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import java.util.Optional;
import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicBreath.EndraconicBreath;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Endraconic breath — replaces its particle with a {@code FogParticleOptions} in the caster's Ender color. */
@Mixin(EndraconicBreath.class)
public abstract class EndraconicBreathMixin extends Projectile {

	/**
	 * An RGB triple with components in the 0 to 1 range, given to recolorAsset as the asset's
	 * default color.
	 */
	private static final Vector3f BREATH_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

	/**
	 * The mixin extends Projectile so this.getUUID() resolves. This constructor exists only so the
	 * class compiles against Projectile's constructor.
	 */
	private EndraconicBreathMixin(EntityType<? extends Projectile> entityType, Level level) {
		super(entityType, level);
	}

	/**
	 * Runs at the return of getParticle. cancellable = true lets setReturnValue discard the
	 * original Optional.
	 */
	@Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorBreath(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
		// this is the breath entity itself, so its own UUID is the key for the caster lookup.
		UUID casterId = EntityCasterRegistry.get(this.getUUID());
		Vector3f recolored = RecolorClientState.recolorAsset(casterId, RecolorSchool.ENDER, BREATH_BASE_COLOR);
		// Optional.of always yields a present particle, even when the original returned an empty
		// Optional.
		cir.setReturnValue(Optional.of(new FogParticleOptions(recolored, 1.0f)));
	}
}
