/*
 * Recolors the retro Titanlord Scepter's model texture with the lightning-school hue, the same
 * school its layer mixin uses. At each return of getTextureResource, the pending texture goes with
 * that hue and the RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT mode to recolorTextureByHue, and that result is
 * returned instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.retro.TitanlordScepterRetroModel;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterRetroItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TitanlordScepterRetroModel.class, remap = false)
public abstract class TitanlordScepterRetroModelMixin {

    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterRetroItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(TitanlordScepterRetroItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Read fresh on each call, and no hue is stored in the mixin.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The original return value is the input, so whatever texture the model chose is the one
        // that gets recolored.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT
            )
        );
    }
}
