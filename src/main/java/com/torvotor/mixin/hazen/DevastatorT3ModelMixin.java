/*
 * Hue-shifts the Devastator T3 model's texture. The texture location the model computes, plus the
 * Blood-school hue from HazenWeapons, goes through RuntimeHueTextures, and that location is what
 * the model ends up returning.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T3.DevastatorT3;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T3.DevastatorT3Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Devastator T3 model — hue-shifts its texture with the Blood-school hue. */
@Mixin(DevastatorT3Model.class)
public abstract class DevastatorT3ModelMixin {

    /**
     * Injected at the return of getTextureResource. cancellable = true is what makes the
     * setReturnValue below legal.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DevastatorT3 animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.BLOOD);
        // The original return value is the input image, so it is read before the override. RAMP is
        // the shift mode shared with the other Devastator tiers.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
