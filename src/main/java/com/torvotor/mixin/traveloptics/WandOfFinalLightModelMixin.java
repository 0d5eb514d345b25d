/*
 * Mixin that changes the location returned by Wand of Final Light's model getTextureResource.
 * After the target returns, the handler passes that location to
 * TravelopticsAquaClient.recolorTextureByHue. It uses the current ender hue and the
 * RAMP_EXCLUDE_GOLD mode, and returns the result instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.wand_of_final_light.WandOfFinalLightModel;
import com.gametechbc.traveloptics.item.staff.WandOfFinalLightItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Wand of Final Light {@code ender}: ramp-family recolor of the model texture, leaving gold
 * untouched.
 */
@Mixin(value = WandOfFinalLightModel.class, remap = false)
public abstract class WandOfFinalLightModelMixin {
    /**
     * RETURN injection marked cancellable, so the original location can be read with
     * getReturnValue and swapped with setReturnValue.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/staff/WandOfFinalLightItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(WandOfFinalLightItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The mode here is RAMP_EXCLUDE_GOLD, whereas the VoidstrikeReaper model mixins pass
        // RAMP_INCLUDE_SAT_ABOVE_30; changing it alters which pixels are recolored.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
