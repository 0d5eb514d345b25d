/*
 * Rewrites the Spectrum item's texture after getTextureResource returns. It passes the original
 * location, the radiance school hue and the mode that includes the magenta gem to
 * RuntimeHueTextures.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.Spectrum.SpectrumItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.Spectrum.SpectrumModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpectrumModel.class)
public abstract class SpectrumModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SpectrumItem item, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is chosen per school, so the item argument plays no part and every Spectrum item
        // gets the same tint.
        float hue = HazenWeapons.hueFor(RecolorSchool.RADIANCE);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_MAGENTA_GEM));
    }
}
