package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.TidalWave.TidalWave;
import net.hazen.hazennstuff.Item.Weapons.Generic.TidalWave.TidalWaveModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the Tidal Wave weapon's GeckoLib item model with the Hydro school
 * hue: injects at RETURN and asks {@link RuntimeHueTextures} for a hue-shifted
 * variant of whatever texture the model just resolved.
 */
@Mixin(TidalWaveModel.class)
public abstract class TidalWaveModelMixin {

    /**
     * Hue-shifts the texture the model has already resolved instead of substituting a fixed one.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(TidalWave animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The Hydro hue is per school, not per caster, so all Tidal Wave items render alike.
        float hue = HazenWeapons.hueFor(RecolorSchool.HYDRO);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
