/*
 * Recolors a water bolt's rendering for each entity: the texture returned by getTextureLocation,
 * the body, overlay and trail textures read inside render and renderTrail, and the biome water
 * tint. Every texture swap goes through one helper that passes the original location and the
 * entity to TravelopticsAquaClient.recolorTexture. The tint comes from
 * TravelopticsAqua.clientHueOf and HueColor.replaceHue. No state is kept; each handler works only
 * on the entity of the call it hooks.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.render.entity.WaterBoltRenderer;
import com.github.alexmodguy.alexscaves.server.entity.item.WaterBoltEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * remap = false keeps every target, method and field name exactly as written in the annotations
 * below.
 */
@Mixin(value = WaterBoltRenderer.class, remap = false)
public abstract class WaterBoltRendererMixin {

	/**
	 * Shadowing the private static textures lets the field redirects fetch the original location,
	 * because once a field read is redirected the render code no longer loads it itself.
	 */
	@Shadow @Final private static ResourceLocation TEXTURE;
	@Shadow @Final private static ResourceLocation OVERLAY_TEXTURE;
	@Shadow @Final private static ResourceLocation TRAIL_TEXTURE;

	/**
	 * One path for all four texture swaps, so they are recolored the same way.
	 */
	private static ResourceLocation torvotor$recolored(ResourceLocation base, WaterBoltEntity entity) {
		return TravelopticsAquaClient.recolorTexture(base, entity);
	}

	// Shifts the biome water tint to the entity's hue; without a hue the vanilla tint is kept.
	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaterBoltEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/biome/Biome;getWaterColor()I"))
	private int torvotor$recolorWaterTint(Biome biome, WaterBoltEntity entity, float yaw, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		int color = biome.getWaterColor();
		// NaN marks an entity with no hue. Float.isNaN is needed because NaN never equals itself,
		// so a == test would always fail.
		float hue = TravelopticsAqua.clientHueOf(entity);
		if (Float.isNaN(hue)) return color;
		return com.torvotor.HueColor.replaceHue(color, hue);
	}

	@Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaterBoltEntity;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorTexture(WaterBoltEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
		// Swaps the value being returned. cancellable = true is what allows setReturnValue from a
		// RETURN injection.
		cir.setReturnValue(torvotor$recolored(cir.getReturnValue(), entity));
	}

	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaterBoltEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "FIELD", target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/WaterBoltRenderer;TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorBody(WaterBoltEntity entity, float yaw, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// A static field read has no receiver, so the handler takes render's own arguments
		// directly and gets the entity from them.
		return torvotor$recolored(TEXTURE, entity);
	}

	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaterBoltEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "FIELD", target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/WaterBoltRenderer;OVERLAY_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorOverlay(WaterBoltEntity entity, float yaw, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Same swap as the body texture, applied to each read of OVERLAY_TEXTURE in render.
		return torvotor$recolored(OVERLAY_TEXTURE, entity);
	}

	/**
	 * Only the method name is given. The handler's parameters must still match renderTrail's
	 * arguments in order: entity, partial tick, pose stack, buffer source, four trail color floats
	 * and packed light.
	 */
	@Redirect(method = "renderTrail",
			at = @At(value = "FIELD", target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/WaterBoltRenderer;TRAIL_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorTrail(WaterBoltEntity entity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, float trailRed, float trailGreen, float trailBlue, float trailAlpha,
			int packedLight) {
		return torvotor$recolored(TRAIL_TEXTURE, entity);
	}
}
