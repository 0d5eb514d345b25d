/*
 * Tints the White Lily Staff model to the NATURE hue. After the original getTextureResource
 * returns, its texture location is passed through RuntimeHueTextures with the gold-including ramp
 * mode.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Reference.WhiteLilyStaff.WhiteLilyStaff;
import net.hazen.hazennstuff.Item.Staves.Reference.WhiteLilyStaff.WhiteLilyStaffModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * White Lily Staff model, tinted with the NATURE hue. The skin gets a hue RAMP that also
 * includes the gold pixels.
 */
@Mixin(WhiteLilyStaffModel.class)
public abstract class WhiteLilyStaffModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(WhiteLilyStaff animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        // RAMP_INCLUDE_GOLD selects that gold pixels take part in the ramp too, while the hue
        // itself ignores which staff instance is rendered.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GOLD));
    }
}
