/*
 * Recolors the wither homing missile: the texture returned by getTextureLocation and the
 * TRAIL_TEXTURE read in renderTrail. Both go through TravelopticsAquaClient.recolorTextureRotate
 * rather than recolorTexture. The trail's base texture is read through
 * WitherHomingMissileRendererAccessor, because this mixin shadows no fields.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Wither_Homing_Missile_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Homing_Missile_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Wither_Homing_Missile_Renderer.class, remap = false)
public abstract class WitherHomingMissileRendererMixin {
	@Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Wither_Homing_Missile_Entity;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorMissile(Wither_Homing_Missile_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
		// Swaps the returned location; cancellable = true lets setReturnValue run at RETURN.
		cir.setReturnValue(TravelopticsAquaClient.recolorTextureRotate(cir.getReturnValue(), entity));
	}

	/**
	 * The handler's parameters follow renderTrail's descriptor: entity, float, pose stack, buffer
	 * source, four floats and an int.
	 */
	@Redirect(method = "renderTrail(Lcom/github/L_Ender/cataclysm/entity/projectile/Wither_Homing_Missile_Entity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;FFFFI)V",
			at = @At(value = "FIELD", target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Wither_Homing_Missile_Renderer;TRAIL_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorTrail(Wither_Homing_Missile_Entity entity, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferSource, float a, float b, float c, float d, int packedLight) {
		// The redirect replaces the field read, so the original trail location has to be fetched
		// separately through the accessor before it is recolored.
		return TravelopticsAquaClient.recolorTextureRotate(WitherHomingMissileRendererAccessor.torvotor$trailTexture(), entity);
	}
}
