/*
 * Recolors the tectonic Titanlord Scepter's model texture with the fire-school hue. Hooked at each
 * return of getTextureResource, it feeds the texture the model picked, the fire hue and the
 * RAMP_EXCLUDE_SCEPTER_DARK_SHAFT mode into recolorTextureByHue and makes that the method's
 * result.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.tectonic.TitanlordScepterTectonicModel;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterTectonicItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TitanlordScepterTectonicModel.class, remap = false)
public abstract class TitanlordScepterTectonicModelMixin {

    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterTectonicItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(TitanlordScepterTectonicItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Same school as the tectonic layer mixin, so the model and the layer are tinted alike.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        // This requires cancellable = true on the injection, because without it setReturnValue
        // throws.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_SCEPTER_DARK_SHAFT
            )
        );
    }
}
