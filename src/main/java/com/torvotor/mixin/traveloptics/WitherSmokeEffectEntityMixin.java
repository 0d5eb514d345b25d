package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.effect.Wither_Smoke_Effect_Entity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the smoke this entity spawns to its hue.
 */
@Mixin(value = Wither_Smoke_Effect_Entity.class, remap = false)
public abstract class WitherSmokeEffectEntityMixin {

	// Replaces the smoke particles spawned each tick with ones recolored to this entity's hue.
	@Redirect(method = "tick",
			at = @At(value = "INVOKE",
					target = "Lnet/minecraft/world/level/Level;addAlwaysVisibleParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
	private void torvotor$recolorTick(Level level, ParticleOptions particle,
			double x, double y, double z, double dx, double dy, double dz) {
		// The entity spawns particles with addAlwaysVisibleParticle, but the redirect sends them through addParticle
		// instead, after passing the particle through TravelopticsAqua.substitute with this
		// entity's hue. The cast through Object is needed because the mixin class is not itself a
		// subtype of Entity.
		level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, dx, dy, dz);
	}
}
