package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.LightsBane.LightsBaneItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.LightsBane.LightsBaneModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Lights Bane weapon model to the player's chosen Shadow-school hue.
 */
@Mixin(LightsBaneModel.class)
public abstract class LightsBaneModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(LightsBaneItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Shadow is the school whose chosen hue drives Lights Bane; the same school drives Nights
        // Edge, so both follow one setting.
        float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
        // The original return value is the base texture passed in, so the recolor always starts
        // from the weapon's own texture rather than any earlier replacement.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
