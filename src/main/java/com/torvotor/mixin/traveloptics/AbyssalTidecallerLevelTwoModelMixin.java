/*
 * Post-processes the texture the evo-two Abyssal Tidecaller model returns, passing it through the
 * same Ender-hue recolor the base model mixin applies.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_two.AbyssalTidecallerLevelTwoModel;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelTwoItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Abyssal Tidecaller evo-two item model texture with the Ender
 * weapon hue, mirroring {@link AbyssalTidecallerModelMixin}.
 */
@Mixin(value = AbyssalTidecallerLevelTwoModel.class, remap = false)
public abstract class AbyssalTidecallerLevelTwoModelMixin {

    /**
     * Injected at RETURN with cancellable set so the handler can overwrite the value the original
     * method already computed; it runs at each return point of the method.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/abyssaltidecaller/AbyssalTidecallerLevelTwoItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AbyssalTidecallerLevelTwoItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The original location is read back from the callback and used as the recolor input, so
        // whichever texture the model picked is the one that gets tinted.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
