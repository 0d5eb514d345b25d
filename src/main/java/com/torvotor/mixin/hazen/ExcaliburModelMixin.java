/*
 * Replaces the Excalibur model's texture with a hue-shifted copy of whatever texture the original
 * method returned.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Terraria.ExcaliburItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Terraria.ExcaliburModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the Excalibur's texture toward the chosen holy hue, using the ramp mode that also shifts the red gem.
 */
@Mixin(ExcaliburModel.class)
public abstract class ExcaliburModelMixin {

    /**
     * At RETURN the original method has already picked the base texture; cancellable is required
     * for setReturnValue to override it.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ExcaliburItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from HazenWeapons for the holy school; the item instance passed in is not
        // used to choose it.
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
        // The original location is passed as the source image, so the shift applies to the texture
        // the model would have used.
        cir.setReturnValue(RuntimeHueTextures.get(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_RED_GEM));
    }

}
