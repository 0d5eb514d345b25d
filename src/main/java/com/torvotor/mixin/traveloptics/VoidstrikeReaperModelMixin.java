/*
 * Mixin that changes the location returned by the base VoidstrikeReaper model's
 * getTextureResource. After the target returns, the handler takes that location and passes it to
 * TravelopticsAquaClient.recolorTextureByHue. It gives the current ender hue and the
 * RAMP_INCLUDE_SAT_ABOVE_30 mode, and hands the result back to the caller.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.base.VoidstrikeReaperModel;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperItem;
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
 * VoidstrikeReaper (tier 1) {@code ender}: ramp-family recolor of the model texture.
 */
@Mixin(value = VoidstrikeReaperModel.class, remap = false)
public abstract class VoidstrikeReaperModelMixin {
    /**
     * cancellable = true is what allows setReturnValue below. The RETURN point ensures the
     * original location has already been computed when the handler reads it.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidstrikeReaperItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // No hue is cached here; each lookup asks TravelopticsWeapons for the ENDER hue in effect
        // at that moment.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
