/*
 * Sends every MagicManager.spawnParticles call in spawnAzureParticles and spawnScarletParticles
 * through TravelopticsAqua.substituteDual. The hue comes from the lightning value stashed earlier,
 * not from any entity passed to these methods.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.data_manager.GalenaChargeManager;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Recolors the azure and scarlet charge particles by the stashed lightning hue.
@Mixin(value = GalenaChargeManager.class, remap = false)
public abstract class GalenaChargeManagerMixin {

	/**
	 * The handler is static to match its target methods, as Mixin requires. Position, count,
	 * speeds and the force flag pass through unchanged, so only the particle options differ from
	 * the original call.
	 */
	@Redirect(method = {"spawnAzureParticles", "spawnScarletParticles"},
			at = @At(value = "INVOKE",
					 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
	private static void torvotor$recolorChargeOrbs(Level level, ParticleOptions particle,
														double x, double y, double z, int count,
														double xSpeed, double ySpeed, double zSpeed,
														double speed, boolean force) {
		// Substitutes the particle options with recolored ones for the stashed hue.
		MagicManager.spawnParticles(level, TravelopticsAqua.substituteDual(particle,
				TravelopticsAqua.stashedHue(RecolorSchool.LIGHTNING)),
				x, y, z, count, xSpeed, ySpeed, zSpeed, speed, force);
	}
}
