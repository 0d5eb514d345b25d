/*
 * Once a sonar particle is built, looks up its emitter by entity id on the client and, if that
 * entity has a hue, overwrites the particle's fade color.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.ForsakenSonarParticle;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Recolors the sonar particle's fade color (0xE60000) by the hue of the entity that emitted it.
@Mixin(value = ForsakenSonarParticle.class, remap = false)
public abstract class ForsakenSonarParticleMixin {

	/**
	 * A TAIL injection runs after the constructor body has finished, so the particle is fully
	 * initialized before its fade color is changed.
	 */
	@Inject(method = "<init>(Lnet/minecraft/client/multiplayer/ClientLevel;DDDIFFZ)V", at = @At("TAIL"))
	private void torvotor$recolorFade(ClientLevel level, double x, double y, double z, int entityId,
											float xRot, float yRot, boolean massive, CallbackInfo ci) {
		Entity source = level.getEntity(entityId);
		// The emitting entity may not be loaded on this client. In that case the particle keeps
		// its own fade color.
		if (source == null) return;
		float hue = TravelopticsAqua.clientHueOf(source);
		// NaN from clientHueOf means the entity has no hue, so nothing is changed.
		if (Float.isNaN(hue)) return;
		((ForsakenSonarParticle)(Object)this).setFadeColor(HueColor.replaceHue(0xE60000, hue));
	}
}
