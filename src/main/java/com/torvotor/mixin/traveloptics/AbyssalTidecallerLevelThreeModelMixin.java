/*
 * Hooks the Level Three model's texture lookup and swaps in a hue-shifted copy of the texture the
 * model returns, using the ENDER weapon hue. Its glow layer is recolored by the same hueFor call
 * in the matching layer mixin.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_three.AbyssalTidecallerLevelThreeModel;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelThreeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Abyssal Tidecaller (Level Three) model texture with the
 * {@link RecolorSchool#ENDER} weapon hue.
 */
@Mixin(value = AbyssalTidecallerLevelThreeModel.class, remap = false)
public abstract class AbyssalTidecallerLevelThreeModelMixin {

    /**
     * The injection runs after the original getTextureResource returns, and cancellable = true
     * lets setReturnValue overwrite that value.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/"
                    + "abyssaltidecaller/AbyssalTidecallerLevelThreeItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(AbyssalTidecallerLevelThreeItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is requested again on each call and ignores the animatable, so all Level Three
        // items share it.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
