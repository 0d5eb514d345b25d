/*
 * Hue-shifts the Devastator T1 model's texture. The texture location the model would return is
 * fed, with the Blood-school hue, into RuntimeHueTextures, and its result replaces the model's
 * answer.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T1.DevastatorT1;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T1.DevastatorT1Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Devastator T1 model — hue-shifts its texture with the Blood-school hue. */
@Mixin(DevastatorT1Model.class)
public abstract class DevastatorT1ModelMixin {

    /**
     * Hooks each return of getTextureResource. cancellable = true lets the hook overwrite the
     * value the model already computed.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DevastatorT1 animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.BLOOD);
        // The original location must be read before being replaced, since it is the source image
        // for the RAMP shift. The animatable parameter plays no part in the hue.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
