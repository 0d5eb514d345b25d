/*
 * Hue-shifts the Divine Greatsword model's texture. The model's normal texture location and the
 * Holy-school hue from HazenWeapons are passed to RuntimeHueTextures, and the location it returns
 * replaces the original.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.DivineGreatsword.DivineGreatswordItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.DivineGreatsword.DivineGreatswordModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Divine Greatsword model — hue-shifts its texture with the Holy-school hue. */
@Mixin(DivineGreatswordModel.class)
public abstract class DivineGreatswordModelMixin {

    /**
     * Runs at the return of getTextureResource. cancellable = true allows the override via
     * setReturnValue.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DivineGreatswordItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
        // The original location serves as the source image for the shift. The hue depends only on
        // the Holy school, so the animatable argument is unused, and RAMP is the mode applied.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
