/*
 * At the return of the trident item model's getTextureResource, the chosen texture is replaced by
 * a copy recolored to a hue looked up by the Aqua school alone. The item argument is ignored, so
 * every trident item gets its hue from the same lookup.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.trident_of_the_eternal_maelstrom.EternalMaelstromTridentItemModel;
import com.gametechbc.traveloptics.item.bossweapon.trident_of_the_eternal_maelstrom.TridentOfTheEternalMaelstromItem;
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
 * Recolors the Eternal Maelstrom trident's item texture to the weapon hue of the Aqua school.
 */
@Mixin(value = EternalMaelstromTridentItemModel.class, remap = false)
public abstract class EternalMaelstromTridentItemModelMixin {

    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/trident_of_the_eternal_maelstrom/"
                    + "TridentOfTheEternalMaelstromItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(
            TridentOfTheEternalMaelstromItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Looked up on each call rather than cached, so the result follows whatever hueFor returns
        // at that moment.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.AQUA);
        // Uses the same HueTextureMode as the trident's entity model and item glow layer, which
        // keeps the item and the projectile consistent.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
