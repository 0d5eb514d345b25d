/*
 * Recolors the T1 Ionic Splitter model texture with the current lightning hue, matching the
 * dormant splitter mixin step for step.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T1.IonicSplitterT1Item;
import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T1.IonicSplitterT1Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IonicSplitterT1Model.class)
public abstract class IonicSplitterT1ModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IonicSplitterT1Item animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the lightning school alone; the item passed in is not consulted.
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The model's texture is recolored with the saturated-blue ramp mode, and the generated
        // texture is returned in its place.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE));
    }
}
