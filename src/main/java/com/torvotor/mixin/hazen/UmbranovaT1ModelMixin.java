/*
 * Recolors the Umbranova T1 item model by hue-shifting its resolved texture to the Ender school
 * hue. It uses the same mode as the dormant Umbranova model.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T1.UmbranovaT1;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T1.UmbranovaT1Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the Umbranova T1 weapon's GeckoLib item model with the Ender
 * school hue, using {@link HueTextureMode#RAMP_EXCLUDE_GOLD}.
 */
@Mixin(UmbranovaT1Model.class)
public abstract class UmbranovaT1ModelMixin {

    /**
     * Runs once the model has returned its texture, so that texture is the source of the shifted
     * copy.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(UmbranovaT1 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // This is the same school hue lookup as the dormant variant, so both models shift to one
        // shared Ender hue.
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        // The original location and the RAMP_EXCLUDE_GOLD mode are handed to RuntimeHueTextures,
        // which returns the location used for rendering.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
