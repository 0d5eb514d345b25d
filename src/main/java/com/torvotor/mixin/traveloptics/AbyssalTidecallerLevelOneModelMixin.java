/*
 * Hooks the Level One model's texture lookup and returns a hue-shifted copy of whatever texture
 * the model resolves, using the ENDER weapon hue. Its layer mixin recolors the glow layer through
 * the same hueFor call.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_one.AbyssalTidecallerLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelOneItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Abyssal Tidecaller (Level One) model texture with the
 * {@link RecolorSchool#ENDER} weapon hue.
 */
@Mixin(value = AbyssalTidecallerLevelOneModel.class, remap = false)
public abstract class AbyssalTidecallerLevelOneModelMixin {

    /**
     * At RETURN the original lookup has already run; cancellable = true is needed so that
     * setReturnValue can replace its result.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/"
                    + "abyssaltidecaller/AbyssalTidecallerLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(AbyssalTidecallerLevelOneItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is fetched on every lookup and does not depend on the animatable passed in.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
