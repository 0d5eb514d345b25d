/*
 * Recolors the True Nights Edge item model by shifting whatever texture it resolves to the Shadow
 * school hue, generating the shifted copy at runtime.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.TrueNightsEdge.TrueNightsEdgeItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.TrueNightsEdge.TrueNightsEdgeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the True Nights Edge weapon's GeckoLib item model with the Shadow
 * school hue, using {@link HueTextureMode#RAMP_TRUE_NIGHTS_EDGE}.
 */
@Mixin(TrueNightsEdgeModel.class)
public abstract class TrueNightsEdgeModelMixin {

    /**
     * The model's own getTextureResource result is the input to the shift, so it must have run
     * first; hence the RETURN injection point.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(TrueNightsEdgeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the school, not on who holds the item.
        float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
        // The mode passed here is specific to this weapon; the other item models in this package
        // use RAMP, RAMP_INCLUDE_STARFURY_PINK or RAMP_EXCLUDE_GOLD.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_TRUE_NIGHTS_EDGE));
    }
}
