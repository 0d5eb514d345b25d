/*
 * Recolors the texture reported by the T2 Provocation model. Once the original method returns, its
 * location is handed with the school hue and a ramp mode to the runtime recoloring helper, and the
 * returned location overrides the model's choice.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T2.ProvocationT2;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T2.ProvocationT2Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the T2 Provocation texture returned by {@link ProvocationT2Model}'s
 * {@code getTextureResource} with the EVOCATION hue.
 */
@Mixin(ProvocationT2Model.class)
public abstract class ProvocationT2ModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ProvocationT2 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
	        // All four Provocation tiers pass RAMP_INCLUDE_GREEN_GEM, while the O Fortuna tiers
	        // use the GREEN_TEAL variant with the same school.
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_GEM));
    }
}
