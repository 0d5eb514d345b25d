/*
 * Replaces two integer color constants in GalenaMarkRenderer.render. Each time one is loaded, the
 * handler reads the client-side lightning hue of the mark being drawn. Both handlers treat NaN as
 * no hue and then return the constant unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.misc.galena_mark.GalenaMarkEntity;
import com.gametechbc.traveloptics.entity.misc.galena_mark.GalenaMarkRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

// Recolors the mark colors (49151 = 0x00BFFF azure, 16720896 scarlet) by the mark's lightning hue;
// scarlet uses the complementary hue. Colors stay unchanged when no hue is set.
@Mixin(value = GalenaMarkRenderer.class, remap = false)
public abstract class GalenaMarkRendererMixin {

	/**
	 * Applies to every occurrence of 49151 in render. The trailing parameters capture render's
	 * arguments, which makes the mark available.
	 */
	@ModifyConstant(method = "render(Lcom/gametechbc/traveloptics/entity/misc/galena_mark/GalenaMarkEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			constant = @Constant(intValue = 49151))
	private int torvotor$azureMarkColor(int vanilla, GalenaMarkEntity mark,
											float entityYaw, float partialTick,
											PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Uses the lightning school explicitly, so the mark's hue for that school is looked up.
		float hue = TravelopticsAqua.clientHueOf(mark, RecolorSchool.LIGHTNING);
		// The constant itself is the base color passed to replaceHue.
		return Float.isNaN(hue) ? vanilla : HueColor.replaceHue(vanilla, hue);
	}

	/**
	 * Same lookup as above for the scarlet constant 16720896.
	 */
	@ModifyConstant(method = "render(Lcom/gametechbc/traveloptics/entity/misc/galena_mark/GalenaMarkEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			constant = @Constant(intValue = 16720896))
	private int torvotor$scarletMarkColor(int vanilla, GalenaMarkEntity mark,
											float entityYaw, float partialTick,
											PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		float hue = TravelopticsAqua.clientHueOf(mark, RecolorSchool.LIGHTNING);
		// The hue is passed through complementHue before replaceHue, which gives the pairing the
		// header describes.
		return Float.isNaN(hue) ? vanilla : HueColor.replaceHue(vanilla, HueColor.complementHue(hue));
	}
}
