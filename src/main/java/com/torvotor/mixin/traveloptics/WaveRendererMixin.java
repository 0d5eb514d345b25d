/*
 * Recolors a wave's rendering for each entity. It swaps the texture from getTextureLocation, wraps
 * the renderer's age-based wave and overlay texture lookups inside render, and shifts the biome
 * water tint to the entity's hue. Every texture swap goes through
 * TravelopticsAquaClient.recolorTexture with the original location and the entity. The redirects
 * only wrap the lookups, so the choice of texture by age stays with the renderer.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.render.entity.WaveRenderer;
import com.github.alexmodguy.alexscaves.server.entity.item.WaveEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WaveRenderer.class, remap = false)
public abstract class WaveRendererMixin {

	/**
	 * These shadow stubs are never run. They bind to the renderer's private lookups so the
	 * redirects can still call the real methods after replacing their call sites.
	 */
	@Shadow
	private ResourceLocation getWaveTexture(int age) { return null; }

	@Shadow
	private ResourceLocation getOverlayTexture(int age) { return null; }

	/**
	 * One path for every texture swap in this class, so all wave textures are recolored the same
	 * way.
	 */
	private static ResourceLocation torvotor$recolored(ResourceLocation base, WaveEntity entity) {
		return TravelopticsAquaClient.recolorTexture(base, entity);
	}

	@Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaveEntity;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorTexture(WaveEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
		// Swaps the returned location. This needs cancellable = true on the injection.
		cir.setReturnValue(torvotor$recolored(cir.getReturnValue(), entity));
	}

	// Shifts the biome water tint to the entity's hue; without a hue the vanilla tint is kept.
	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaveEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/biome/Biome;getWaterColor()I"))
	private int torvotor$recolorWaterTint(Biome biome, WaveEntity entity, float yaw, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		int color = biome.getWaterColor();
		// NaN means the entity has no hue; Float.isNaN is needed because NaN never compares equal
		// to itself.
		float hue = TravelopticsAqua.clientHueOf(entity);
		if (Float.isNaN(hue)) return color;
		return com.torvotor.HueColor.replaceHue(color, hue);
	}

	/**
	 * An INVOKE redirect replaces the call outright, so the handler gets the renderer and age the
	 * call would have used, followed by render's own arguments for the entity.
	 */
	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaveEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/WaveRenderer;getWaveTexture(I)Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorWave(WaveRenderer self, int age, WaveEntity entity, float yaw,
			float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Calls the real lookup to keep its age-based choice, then recolors the result. The
		// redirect only applies inside render, so this call is not redirected again.
		return torvotor$recolored(this.getWaveTexture(age), entity);
	}

	@Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/WaveEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/WaveRenderer;getOverlayTexture(I)Lnet/minecraft/resources/ResourceLocation;"))
	private ResourceLocation torvotor$recolorOverlay(WaveRenderer self, int age, WaveEntity entity, float yaw,
			float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Same wrapping as the wave texture, for the overlay lookup.
		return torvotor$recolored(this.getOverlayTexture(age), entity);
	}
}
