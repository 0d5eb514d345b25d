/*
 * Recolors the Charged Sands item model texture by the lightning school's hue. The original
 * texture choice is kept and passed through recolorTextureByHue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.charged_sands.ChargedSandsItemModel;
import com.gametechbc.traveloptics.item.bossweapon.charged_sands.ChargedSandsItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ChargedSandsItemModel.class, remap = false)
public abstract class ChargedSandsItemModelMixin {

    /**
     * The injection runs at RETURN, so the recolor applies to whatever texture the model method
     * chose.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/charged_sands/ChargedSandsItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ChargedSandsItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the school through TravelopticsWeapons, not from the item being
        // rendered. Every Charged Sands item shown therefore gets the same hue.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The RAMP_INCLUDE_CHARGED_SANDS_BLUE mode is the same mode the renderer's emissive layer
        // uses. This keeps the model and its glowing layer recolored alike.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_CHARGED_SANDS_BLUE));
    }
}
