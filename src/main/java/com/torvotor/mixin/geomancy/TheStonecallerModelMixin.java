/*
 * Runs after The Stonecaller's model resolves its texture and replaces the result with a
 * hue-shifted copy of that same texture, using the ramp mode that also covers the geo gem.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.item.the_stonecaller.TheStonecallerModel;
import com.gametechbc.gtbcs_geomancy_plus.items.staves.TheStonecallerItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps The Stonecaller's texture for a hue-shifted copy using the geomancy hue
 * from {@link com.torvotor.traveloptics.TravelopticsWeapons}.
 */
@Mixin(value = TheStonecallerModel.class, remap = false)
public abstract class TheStonecallerModelMixin {

    /**
     * Injecting at RETURN with cancellable set lets the handler read the original location and
     * then overwrite it with setReturnValue.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/items/staves/TheStonecallerItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(TheStonecallerItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the school, so the animatable is unused and every Stonecaller
        // renders with the same geomancy hue at that moment.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.GEOMANCY);
        cir.setReturnValue(RuntimeHueTextures.get(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GEO_GEM));
    }
}
