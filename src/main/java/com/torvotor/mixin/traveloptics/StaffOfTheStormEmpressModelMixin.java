/*
 * Post-processes the staff model's texture lookup: once the original getTextureResource returns,
 * its location is replaced by a hue-shifted one. The original location is the base that
 * recolorTextureByHue transforms.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.staff_of_the_storm_empress.StaffOfTheStormEmpressModel;
import com.gametechbc.traveloptics.item.staff.StaffOfTheStormEmpressItem;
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
 * Recolors the Staff of the Storm Empress texture to the chosen AQUA hue using
 * {@link HueTextureMode#RAMP_EXCLUDE_GOLD}. See
 * {@link TravelopticsAquaClient#recolorTextureByHue}.
 */
@Mixin(value = StaffOfTheStormEmpressModel.class, remap = false)
public abstract class StaffOfTheStormEmpressModelMixin {

    /**
     * Injecting at RETURN with cancellable set lets setReturnValue override the location the
     * original method computed. The full descriptor pins the typed overload, and the item argument
     * is not read.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/staff/StaffOfTheStormEmpressItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(StaffOfTheStormEmpressItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the AQUA school setting and not from the item being rendered, so it
        // is the same for any staff drawn at that moment.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.AQUA);
        // The original return value is handed in as the texture to recolor, together with the mode
        // that controls which pixels shift.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_GOLD));
    }
}
