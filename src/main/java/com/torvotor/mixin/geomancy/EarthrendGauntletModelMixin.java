/*
 * Recolors the Earthrend Gauntlet item texture on every lookup. After the model's own
 * getTextureResource returns, the result is replaced by a runtime-recolored copy for the geomancy
 * hue from HazenWeapons.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.model.item.ModelEarthrendGauntlet;
import com.bobmowzie.mowziesmobs.server.item.ItemEarthrendGauntlet;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolors the Earthrend Gauntlet's item texture. */
@Mixin(value = ModelEarthrendGauntlet.class)
public abstract class EarthrendGauntletModelMixin {

    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ItemEarthrendGauntlet animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends on the school, not on the animatable passed in, so every gauntlet
        // rendered in the same frame gets the same hue.
        float hue = HazenWeapons.hueFor(RecolorSchool.GEOMANCY);
        // There is no NaN check here, so the return value is always swapped for whatever
        // RuntimeHueTextures.get yields for the original location, hue and mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GEO_GEM));
    }
}
