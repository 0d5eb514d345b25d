/*
 * Swaps the Dormant Provocation model's texture for a hue-shifted copy. The model resolves its
 * texture first, and the callback then passes that location, the school hue and a ramp mode to the
 * runtime recoloring helper and returns its result.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.Dormant.Provocation;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.Dormant.ProvocationModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Dormant Provocation texture returned by {@link ProvocationModel}'s
 * {@code getTextureResource} with the EVOCATION hue.
 */
@Mixin(ProvocationModel.class)
public abstract class ProvocationModelMixin {

    /**
     * Running at RETURN keeps the model's own path as the base input, and cancellable is required
     * before Mixin lets setReturnValue change the result.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Provocation animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_GEM));
    }
}
