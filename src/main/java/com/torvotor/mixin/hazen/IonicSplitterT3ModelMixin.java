package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T3.IonicSplitterT3Item;
import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T3.IonicSplitterT3Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Ionic Splitter T3 weapon model to the player's chosen Lightning-school hue.
 */
@Mixin(IonicSplitterT3Model.class)
public abstract class IonicSplitterT3ModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP_INCLUDE_SATURATED_BLUE}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(IonicSplitterT3Item animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Same lookup as the T2 model: the Lightning hue is resolved per call, so the model
        // follows the current choice without caching.
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        // This wraps whatever the original method returned at RETURN; the T2 and T3 mixins share a
        // mode, so a palette change meant for one tier should be made in both.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE));
    }
}
