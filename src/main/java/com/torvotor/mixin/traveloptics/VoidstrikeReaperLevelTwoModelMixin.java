/*
 * Mixin that changes the location returned by the tier-two VoidstrikeReaper model's
 * getTextureResource. Once the original method has produced its location, the handler passes it to
 * TravelopticsAquaClient.recolorTextureByHue. It uses the current ender hue and the
 * RAMP_INCLUDE_SAT_ABOVE_30 mode, and returns that result instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_two.VoidstrikeReaperLevelTwoModel;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelTwoItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** VoidstrikeReaper tier 2 {@code ender}: ramp-family recolor of the model texture. */
@Mixin(value = VoidstrikeReaperLevelTwoModel.class, remap = false)
public abstract class VoidstrikeReaperLevelTwoModelMixin {
    /**
     * RETURN injection marked cancellable: the original value stays readable through
     * cir.getReturnValue(), and setReturnValue is allowed to replace it.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperLevelTwoItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidstrikeReaperLevelTwoItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is looked up per call from TravelopticsWeapons, so the texture follows whatever
        // ENDER hue is current when the model asks for it.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
