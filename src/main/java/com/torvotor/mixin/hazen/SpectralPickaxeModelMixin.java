/*
 * Rewrites the Spectral Pickaxe's texture after getTextureResource returns. It hands the original
 * location to RuntimeHueTextures with the evocation school hue and the mode that also includes the
 * green gem.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Util.SpectralPickaxe.SpectralPickaxeItem;
import net.hazen.hazennstuff.Item.Util.SpectralPickaxe.SpectralPickaxeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpectralPickaxeModel.class)
public abstract class SpectralPickaxeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SpectralPickaxeItem item, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
        // The input is the original return value, so the recolored result follows whatever texture
        // the base model picked.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_GREEN_GEM));
    }
}
