/*
 * Replaces the T3 Provocation model's texture with a hue-shifted version at lookup time. The
 * model's own path is computed first, then run through the runtime recoloring helper with a school
 * hue, and that helper's location is returned.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T3.ProvocationT3;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T3.ProvocationT3Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the T3 Provocation texture returned by {@link ProvocationT3Model}'s
 * {@code getTextureResource} with the EVOCATION hue.
 */
@Mixin(ProvocationT3Model.class)
public abstract class ProvocationT3ModelMixin {

    /**
     * The injection point is RETURN so getReturnValue holds the original path, and cancellable =
     * true is needed for setReturnValue to take effect.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ProvocationT3 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_GEM));
    }
}
