/*
 * Recolors the dormant Ionic Splitter model texture by running the texture the model chose through
 * the runtime hue generator with the current lightning hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.Dormant.IonicSplitterItem;
import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.Dormant.IonicSplitterModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IonicSplitterModel.class)
public abstract class IonicSplitterModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IonicSplitterItem animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the lightning school, not on the item instance.
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        // Uses the saturated-blue ramp mode instead of the plain ramp used for the Ice Pike; the
        // original texture remains the source.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE));
    }
}
