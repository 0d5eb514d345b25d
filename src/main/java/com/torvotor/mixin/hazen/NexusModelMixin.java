/*
 * Replaces the texture chosen by the Nexus staff model with a hue-shifted copy, taking the hue
 * from the Cosmic school entry.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.Nexus.Nexus;
import net.hazen.hazennstuff.Item.Staves.Generic.Nexus.NexusModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolors the Nexus staff model to the player's chosen hue in the Cosmic family. */
@Mixin(NexusModel.class)
public abstract class NexusModelMixin {

    /**
     * Injecting at RETURN lets the original method run first, so cir already holds the base
     * texture to recolor.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Nexus animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.COSMIC);
        // The Nexus-purple mode is passed here, where most weapon models in this package pass the
        // plain ramp mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_NEXUS_PURPLE));
    }
}
