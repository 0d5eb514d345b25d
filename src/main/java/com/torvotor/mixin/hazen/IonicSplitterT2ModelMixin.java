package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T2.IonicSplitterT2Item;
import net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T2.IonicSplitterT2Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Ionic Splitter T2 weapon model to the player's chosen Lightning-school hue.
 */
@Mixin(IonicSplitterT2Model.class)
public abstract class IonicSplitterT2ModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP_INCLUDE_SATURATED_BLUE}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(IonicSplitterT2Item animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is read once per texture lookup, so a change to the chosen Lightning hue shows
        // on the next render with no cache to clear here.
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The value this replaces is the texture the original method already returned, because the
        // injection runs at RETURN; the recolor is keyed on that location, so a change upstream to
        // the base path changes what gets hue-shifted.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE));
    }
}
