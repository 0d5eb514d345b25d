/*
 * Retints the Excalibur item texture with the holy-school hue from HazenWeapons, using the texture
 * the model would have returned as the source.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.Excalibur.HazensExcaliburItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.Excalibur.HazensExcaliburModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HazensExcaliburModel.class)
public abstract class HazensExcaliburModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(HazensExcaliburItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
        // RuntimeHueTextures receives that original location, the hue and the RAMP_INCLUDE_GOLD
        // mode, and the model's result is overwritten with the location it returns.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GOLD));
    }
}
