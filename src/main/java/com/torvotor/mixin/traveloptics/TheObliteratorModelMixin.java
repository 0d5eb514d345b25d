package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.base.TheObliteratorModel;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorItem;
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
 * Recolor the base The Obliterator weapon BODY texture to the Ender family
 * hue, replacing the returned texture with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}. Targets the base
 * renderer {@code TheObliteratorModel} / item {@code TheObliteratorItem}.
 */
@Mixin(value = TheObliteratorModel.class, remap = false)
public abstract class TheObliteratorModelMixin {

    /**
     * This hooks the base model's getTextureResource at RETURN. cancellable is required so
     * setReturnValue can swap the result.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorItem;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
        TheObliteratorItem animatable,
        CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // The hue is fixed to the Ender school, the same value the base glow layer redirect uses.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The texture the model returns is recolored, so the body and the layer mixin's glow both
        // end up in the Ender hue.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE)
        );
    }
}
