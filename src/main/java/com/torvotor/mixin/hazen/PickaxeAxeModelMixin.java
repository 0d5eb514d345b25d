/*
 * Recolors the plain pickaxe-axe model's texture after the model returns it. The returned location
 * and a school hue are passed to the runtime recoloring helper, and its location becomes the new
 * return value.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Util.PickaxeAxe.PickaxeAxeItem;
import net.hazen.hazennstuff.Item.Util.PickaxeAxe.PickaxeAxeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PickaxeAxeModel.class)
public abstract class PickaxeAxeModelMixin {

    // Hue-shifts the returned texture toward the HOLY color.
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(PickaxeAxeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The item argument is not read, so the hue comes only from the school and is the same for
        // every pickaxe-axe.
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
	        // This mirrors the Divine Gold mixin, with the same school and the RED_GEM ramp mode,
	        // so both pickaxe-axe textures are recolored alike.
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_RED_GEM));
    }
}
