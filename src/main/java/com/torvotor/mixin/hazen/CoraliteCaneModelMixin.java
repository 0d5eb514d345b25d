/*
 * Replaces the texture location the Coralite Cane model returns with a hue-shifted one, so the
 * cane follows the hue HazenWeapons gives the HYDRO school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.CoraliteCane.CoraliteCane;
import net.hazen.hazennstuff.Item.Staves.Generic.CoraliteCane.CoraliteCaneModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for the Coralite Cane, recolored via {@link RuntimeHueTextures}. */
@Mixin(CoraliteCaneModel.class)
public abstract class CoraliteCaneModelMixin {

    /**
     * Cancellable injection at RETURN lets the handler read the original location from cir and
     * substitute the recolored one.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(CoraliteCane animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HYDRO);
        // Unlike most weapons here, the cane uses the plain RAMP mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP));
    }
}
