/*
 * Retints the Hammush item texture with the nature-school hue from HazenWeapons, using the item's
 * own texture as the source image.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Hammush.HammushItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Hammush.HammushModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HammushModel.class)
public abstract class HammushModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(HammushItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        // The RAMP_INCLUDE_BLUE_PURPLE mode goes to RuntimeHueTextures with the original location
        // and the hue, and the location it returns replaces the one the model produced.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_BLUE_PURPLE));
    }
}
