/*
 * Swaps the Umbranova T2 model's texture for a hue-shifted one: the location returned by the
 * original getTextureResource is passed, with the ENDER hue, to RuntimeHueTextures in
 * gold-excluding ramp mode, and the result becomes the model's texture.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T2.UmbranovaT2;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T2.UmbranovaT2Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Umbranova T2 model, tinted with the ENDER hue. The whole skin gets a hue RAMP with the gold
 * band left intact.
 */
@Mixin(UmbranovaT2Model.class)
public abstract class UmbranovaT2ModelMixin {

    /**
     * Injecting at RETURN with cancellable set lets setReturnValue replace the computed location
     * after the original lookup has already run.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(UmbranovaT2 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The school alone picks the hue; animatable is never read, so the tint does not vary per
        // instance.
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
