/*
 * Hue-shifts the Devastator T2 model's texture. The texture the model normally returns is handed,
 * with the Blood-school hue, to RuntimeHueTextures, and the resulting location is returned in its
 * place.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T2.DevastatorT2;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T2.DevastatorT2Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Devastator T2 model — hue-shifts its texture with the Blood-school hue. */
@Mixin(DevastatorT2Model.class)
public abstract class DevastatorT2ModelMixin {

    /**
     * Fires at the return of getTextureResource. cancellable = true is needed so setReturnValue
     * can override the result.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DevastatorT2 animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.BLOOD);
        // cir.getReturnValue() is read first because it is the image being shifted. The hue
        // depends only on the Blood school, not on which DevastatorT2 is rendering.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
