/*
 * Hue-shifts the Draconic Splitter model's texture. The model's usual texture location and the
 * Fire-school hue from HazenWeapons are passed to RuntimeHueTextures, and the returned location
 * takes the original's place.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.DraconicSplitter.DraconicSplitterItem;
import net.hazen.hazennstuff.Item.Weapons.Ascended.DraconicSplitter.DraconicSplitterModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Draconic Splitter model — hue-shifts its texture with the Fire-school hue. */
@Mixin(DraconicSplitterModel.class)
public abstract class DraconicSplitterModelMixin {

    /**
     * Fires at the return of getTextureResource. cancellable = true lets setReturnValue replace
     * what the model computed.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DraconicSplitterItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        // The original location is read first as the source image. The mode is
        // RAMP_DRACONIC_SPLITTER, specific to this weapon, instead of the generic RAMP, and the
        // hue ignores the item instance.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_DRACONIC_SPLITTER));
    }
}
