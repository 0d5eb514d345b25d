/*
 * Tints the texture the base Abyssal Tidecaller model returns with the Ender weapon hue, keeping
 * the model's own choice of texture as the starting point.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.base.AbyssalTidecallerModel;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Abyssal Tidecaller item model texture with the Ender weapon hue.
 */
@Mixin(value = AbyssalTidecallerModel.class, remap = false)
public abstract class AbyssalTidecallerModelMixin {

    /**
     * Hooks the return of getTextureResource; cancellable is what permits the setReturnValue call
     * below, and the item argument is captured but never read.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/abyssaltidecaller/AbyssalTidecallerItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AbyssalTidecallerItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // Replaces the result with the recolored form of the original result, so callers of
        // getTextureResource only ever see the tinted location.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
