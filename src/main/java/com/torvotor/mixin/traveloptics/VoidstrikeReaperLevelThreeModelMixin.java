/*
 * Mixin that changes the texture location returned by the tier-three VoidstrikeReaper model's
 * getTextureResource. It lets the target method compute its location first. It then replaces that
 * location with the result of TravelopticsAquaClient.recolorTextureByHue, given the current ender
 * hue from TravelopticsWeapons and the RAMP_INCLUDE_SAT_ABOVE_30 mode.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_three.VoidstrikeReaperLevelThreeModel;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelThreeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** VoidstrikeReaper tier 3 {@code ender}: ramp-family recolor of the model texture. */
@Mixin(value = VoidstrikeReaperLevelThreeModel.class, remap = false)
public abstract class VoidstrikeReaperLevelThreeModelMixin {
    /**
     * Injecting at RETURN with cancellable = true lets the handler read the original location
     * through cir.getReturnValue() and swap it. Without cancellable, Mixin rejects setReturnValue.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperLevelThreeItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidstrikeReaperLevelThreeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is fetched on every texture lookup and not kept in the mixin, so the value
        // TravelopticsWeapons reports for ENDER at that moment is the one applied.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
