package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.NightsEdge.NightsEdgeItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.NightsEdge.NightsEdgeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Nights Edge weapon model to the player's chosen Shadow-school hue,
 * swapping to a recolored variant of the base texture on the client.
 */
@Mixin(NightsEdgeModel.class)
public abstract class NightsEdgeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(NightsEdgeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Shadow is the school whose chosen hue drives Nights Edge, the same one that drives its
        // After Slash and strike particles.
        float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
        // The original location returned by the model is the base for the recolor, in plain RAMP
        // mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
