/*
 * Swaps the Dormant O Fortuna model's texture for a hue-shifted copy when the texture is looked up
 * for rendering. The model first chooses its texture as usual, then the injected callback passes
 * that location to the runtime recoloring helper and returns the helper's location instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.Dormant.OFortuna;
import net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.Dormant.OFortunaModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Dormant O Fortuna texture returned by {@link OFortunaModel}'s {@code getTextureResource}
 * with the EVOCATION hue.
 */
@Mixin(OFortunaModel.class)
public abstract class OFortunaModelMixin {

    /**
     * Injecting at RETURN means the original texture path is already computed, and cancellable
     * must be true because Mixin only allows setReturnValue on a cancellable callback.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(OFortuna animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_TEAL));
    }
}
