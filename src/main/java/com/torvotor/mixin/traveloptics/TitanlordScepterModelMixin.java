/*
 * Recolors the Titanlord Scepter's model texture with the nature-school hue. An injection at each
 * return of the model's getTextureResource takes the texture the method was about to return. It
 * passes that texture, the hue and the RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT mode to
 * TravelopticsAquaClient.recolorTextureByHue and returns the result instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.base.TitanlordScepterModel;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TitanlordScepterModel.class, remap = false)
public abstract class TitanlordScepterModelMixin {

    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(TitanlordScepterItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is looked up again on every call rather than kept in the mixin.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.NATURE);
        // setReturnValue works only because the injection is declared cancellable, and it replaces
        // the value the caller receives.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT
            )
        );
    }
}
