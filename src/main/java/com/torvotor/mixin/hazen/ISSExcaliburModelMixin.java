/*
 * Retints the ISS Excalibur texture with the holy-school hue from HazenWeapons, taking the model's
 * own texture as the source image.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ISSxTerraria.ISSExcaliburItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ISSxTerraria.ISSExcaliburModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ISSExcaliburModel.class)
public abstract class ISSExcaliburModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ISSExcaliburItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
        // The original location, the hue and the RAMP_INCLUDE_RED_GEM mode go to
        // RuntimeHueTextures, and its result replaces what the model returned.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_RED_GEM));
    }
}
