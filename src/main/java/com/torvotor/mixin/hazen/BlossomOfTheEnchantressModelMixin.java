/*
 * Replaces the texture location the Blossom of the Enchantress model returns with a hue-shifted
 * one, so the staff follows the hue HazenWeapons gives the NATURE school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.BlossomOfTheEnchantress.BlossomOfTheEnchantress;
import net.hazen.hazennstuff.Item.Staves.Generic.BlossomOfTheEnchantress.BlossomOfTheEnchantressModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for the Blossom of the Enchantress, recolored via {@link RuntimeHueTextures}. */
@Mixin(BlossomOfTheEnchantressModel.class)
public abstract class BlossomOfTheEnchantressModelMixin {

    /**
     * Injected at RETURN with cancellable set, so the original location can be read from cir and
     * swapped.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(BlossomOfTheEnchantress animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        // The texture mode here differs from the other NATURE weapons, so one hue can still
        // recolor each texture differently.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_BLUE_NARROW));
    }
}
