/*
 * Replaces the body texture that TheObliteratorLevelTwoModel reports for the level-two item with a
 * copy shifted to the Ender hue. An injection at each return of getTextureResource takes the
 * location the method was about to return and swaps in the result of recolorTextureByHue, so
 * callers receive the recolored texture.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_two.TheObliteratorLevelTwoModel;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelTwoItem;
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
 * Recolor the level-two The Obliterator weapon BODY texture to the Ender
 * family hue, replacing the returned texture with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}.
 */
@Mixin(value = TheObliteratorLevelTwoModel.class, remap = false)
public abstract class TheObliteratorLevelTwoModelMixin {

    /**
     * cancellable is needed because the handler overrides the result with setReturnValue; the
     * original method body still runs fully before this point.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelTwoItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
        TheObliteratorLevelTwoItem animatable,
        CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // The hue comes only from the Ender school, so the level-two item passed in is not
        // consulted.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // getReturnValue gives the texture the original code selected, which is used as the source
        // image for recoloring.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE)
        );
    }
}
