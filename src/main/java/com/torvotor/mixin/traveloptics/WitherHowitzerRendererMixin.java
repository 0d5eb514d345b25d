/*
 * Recolors the wither howitzer texture by passing the location from getTextureLocation and the
 * entity to TravelopticsAquaClient.recolorTextureSelective.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Wither_Howitzer_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Howitzer_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Wither_Howitzer_Renderer.class, remap = false)
public abstract class WitherHowitzerRendererMixin {
	@Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Wither_Howitzer_Entity;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorTexture(Wither_Howitzer_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
		// Uses recolorTextureSelective, not the plain or rotating helpers used by the other
		// renderers. Requires cancellable = true to replace the return value.
		cir.setReturnValue(TravelopticsAquaClient.recolorTextureSelective(cir.getReturnValue(), entity));
	}
}
