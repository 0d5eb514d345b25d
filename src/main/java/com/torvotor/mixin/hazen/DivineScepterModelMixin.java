/*
 * Hue-shifts the Divine Scepter model's texture. The texture the model would return, together with
 * the Holy-school hue, goes through RuntimeHueTextures, and its result is returned instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.DivineScepter.DivineScepter;
import net.hazen.hazennstuff.Item.Staves.Generic.DivineScepter.DivineScepterModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Divine Scepter model — hue-shifts its texture with the Holy-school hue. */
@Mixin(DivineScepterModel.class)
public abstract class DivineScepterModelMixin {

    /**
     * Hooks the return of getTextureResource. cancellable = true is required for setReturnValue.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DivineScepter animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
        // This scepter uses its own RAMP_DIVINE_SCEPTER mode rather than plain RAMP. The original
        // return value still serves as the source image.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_DIVINE_SCEPTER));
    }
}
