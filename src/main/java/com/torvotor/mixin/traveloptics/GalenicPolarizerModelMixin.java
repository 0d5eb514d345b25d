/*
 * Rewrites the texture returned by GalenicPolarizerModel.getTextureResource on every call. The hue
 * comes from TravelopticsWeapons for the lightning school, not from the item or any entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.galenic_polarizer.GalenicPolarizerModel;
import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolors the Galenic Polarizer model texture by the lightning weapon hue.
@Mixin(value = GalenicPolarizerModel.class, remap = false)
public abstract class GalenicPolarizerModelMixin {

	@Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/galenic_polarizer/GalenicPolarizerItem;)Lnet/minecraft/resources/ResourceLocation;",
			at = @At("RETURN"), cancellable = true)
	private void torvotor$recolorTexture(GalenicPolarizerItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
		// The hue depends only on the school, so the animatable argument plays no part in it.
		float hue = TravelopticsWeapons.hueFor(RecolorSchool.LIGHTNING);
		// There is no NaN check before this call. recolorTextureByHue gets the hue as it is,
		// together with the red-blue complement ramp mode.
		cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
				cir.getReturnValue(), hue, HueTextureMode.RAMP_DUAL_RED_BLUE_COMPLEMENT));
	}

}
