/*
 * Replaces the texture location the Bountiful Harvest model returns with a hue-shifted one, so the
 * weapon follows the hue HazenWeapons gives the NATURE school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.BountifulHarvest.BountifulHarvestItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.BountifulHarvest.BountifulHarvestModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for Bountiful Harvest, recolored via {@link RuntimeHueTextures}. */
@Mixin(BountifulHarvestModel.class)
public abstract class BountifulHarvestModelMixin {

    /**
     * At RETURN, cir holds the original location, and setReturnValue needs cancellable to take
     * effect.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(BountifulHarvestItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        // The original location is the source image, and the location RuntimeHueTextures returns
        // is what the renderer receives.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_GREEN_FOLIAGE));
    }
}
