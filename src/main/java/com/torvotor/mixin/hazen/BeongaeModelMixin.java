/*
 * Replaces the texture location the Beongae model returns with a hue-shifted one, so the weapon
 * follows the hue HazenWeapons gives the LIGHTNING school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.Beongae.BeongaeItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.Beongae.BeongaeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * GeoModel for the Beongae, recolored via {@link RuntimeHueTextures}.
 */
@Mixin(BeongaeModel.class)
public abstract class BeongaeModelMixin {

    /**
     * Cancellable is needed for setReturnValue to override the original method's result.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(BeongaeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The mode passed here is the one setting that, with the school, differs between the
        // sibling weapon mixins.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_LIGHTNING_GLOW));
    }
}
