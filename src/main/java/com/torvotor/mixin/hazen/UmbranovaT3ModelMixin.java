/*
 * Recolors the Umbranova T3 model by hue-shifting its normal texture: the original
 * getTextureResource result, the ENDER hue and the gold-excluding ramp mode go to
 * RuntimeHueTextures, and its answer becomes the returned texture.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T3.UmbranovaT3;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T3.UmbranovaT3Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Umbranova T3 model, tinted with the ENDER hue. The whole skin gets a hue RAMP with the gold
 * band left intact.
 */
@Mixin(UmbranovaT3Model.class)
public abstract class UmbranovaT3ModelMixin {

    /**
     * Hooking RETURN rather than HEAD keeps the original texture choice intact, and cancellable is
     * what permits setReturnValue below.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(UmbranovaT3 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        // cir.getReturnValue is the texture the original method chose, so the ramp is applied on
        // top of it rather than on a fixed asset.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
