/*
 * Recolors the water spear texture only for the extended spear subtype. Other spears keep whatever
 * texture the renderer returns.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.extended_projectiles.ExtendedWaterSpearEntity;
import com.github.L_Ender.cataclysm.client.render.entity.Water_Spear_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Water_Spear_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Water_Spear_Renderer.class, remap = false)
public abstract class WaterSpearRendererMixin {

	@Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Water_Spear_Entity;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorTexture(Water_Spear_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
		// The renderer draws every Water_Spear_Entity, so this early return leaves the original
		// value in place for any spear that is not an ExtendedWaterSpearEntity.
		if (!(entity instanceof ExtendedWaterSpearEntity)) return;
		cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
	}
}
