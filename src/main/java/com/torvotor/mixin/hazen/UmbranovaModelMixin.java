/*
 * Recolors the dormant Umbranova item model by hue-shifting its resolved texture to the Ender
 * school hue at runtime. It uses the same mode as the T1 variant.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.Dormant.Umbranova;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.Dormant.UmbranovaModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the Umbranova weapon's GeckoLib item model with the Ender school
 * hue. Like {@link UmbranovaT1ModelMixin} it uses
 * {@link HueTextureMode#RAMP_EXCLUDE_GOLD}.
 */
@Mixin(UmbranovaModel.class)
public abstract class UmbranovaModelMixin {

    /**
     * The injection reads the model's returned location and swaps in the shifted copy; cancellable
     * allows the replacement.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Umbranova animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is looked up by school only, so every Umbranova model here shows the same Ender
        // hue.
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        // RAMP_EXCLUDE_GOLD is used instead of plain RAMP, matching UmbranovaT1ModelMixin.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
