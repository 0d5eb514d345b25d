package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Meowmere.MeowmereItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Meowmere.MeowmereModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Meowmere weapon model to the player's chosen Radiance-school hue.
 */
@Mixin(MeowmereModel.class)
public abstract class MeowmereModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(MeowmereItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Radiance is the school whose chosen hue drives Meowmere, so changing it here moves the
        // weapon to another player setting.
        float hue = HazenWeapons.hueFor(RecolorSchool.RADIANCE);
        // The original return value is recolored with plain RAMP mode, so this texture gets none
        // of the extra pixel ranges some other models include.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
