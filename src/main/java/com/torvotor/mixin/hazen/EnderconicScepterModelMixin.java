/*
 * Hue-shifts the Enderconic Scepter model's texture. The location the model would return and the
 * Ender-school hue from HazenWeapons go into RuntimeHueTextures, and the location it hands back is
 * returned.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.EnderconicScepter.EnderconicScepter;
import net.hazen.hazennstuff.Item.Staves.Generic.EnderconicScepter.EnderconicScepterModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Enderconic Scepter model — hue-shifts its texture with the Ender-school hue. */
@Mixin(EnderconicScepterModel.class)
public abstract class EnderconicScepterModelMixin {

    /**
     * Injected at the return of getTextureResource. cancellable = true is needed for the override
     * below.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(EnderconicScepter animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        // The model's original texture is the image being shifted. RAMP_ENDERCONIC_SCEPTER is a
        // weapon-specific mode rather than plain RAMP, and the hue depends only on the Ender
        // school.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_ENDERCONIC_SCEPTER));
    }
}
