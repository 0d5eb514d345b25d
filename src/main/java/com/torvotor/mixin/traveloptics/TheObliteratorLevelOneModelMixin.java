/*
 * Replaces the body texture that TheObliteratorLevelOneModel reports for the level-one item with a
 * copy shifted to the Ender hue. An injection at each return of getTextureResource takes the
 * location the method was about to return and swaps in the result of recolorTextureByHue, so
 * callers receive the recolored texture instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_one.TheObliteratorLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelOneItem;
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
 * Recolor the level-one The Obliterator weapon BODY texture to the Ender
 * family hue, replacing the returned texture with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}.
 */
@Mixin(value = TheObliteratorLevelOneModel.class, remap = false)
public abstract class TheObliteratorLevelOneModelMixin {

    /**
     * cancellable is required because the handler calls setReturnValue to override the result; the
     * original method body still runs in full before this fires.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
        TheObliteratorLevelOneItem animatable,
        CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // The hue depends only on the Ender school, so the animatable item passed in is not
        // consulted.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // getReturnValue holds the texture the original code chose, which becomes the source image
        // that gets recolored.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE)
        );
    }
}
