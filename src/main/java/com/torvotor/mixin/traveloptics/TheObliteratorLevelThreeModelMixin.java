/*
 * Replaces the body texture that TheObliteratorLevelThreeModel reports for the level-three item
 * with a copy shifted to the Ender hue. An injection at each return of getTextureResource reads
 * the location the method was about to return and swaps in the result of recolorTextureByHue, so
 * every caller gets the recolored texture.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_three.TheObliteratorLevelThreeModel;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelThreeItem;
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
 * Recolor the level-three The Obliterator weapon BODY texture to the Ender
 * family hue, replacing the returned texture with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}.
 */
@Mixin(value = TheObliteratorLevelThreeModel.class, remap = false)
public abstract class TheObliteratorLevelThreeModelMixin {

    /**
     * cancellable must be true because setReturnValue is used to override the result; the original
     * method has already run to its return when this handler fires.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelThreeItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
        TheObliteratorLevelThreeItem animatable,
        CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // Only the Ender school decides the hue, so the level-three item passed in has no effect
        // on it.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The value from getReturnValue is the texture the original code picked, and it serves as
        // the source image for the recolor.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE)
        );
    }
}
