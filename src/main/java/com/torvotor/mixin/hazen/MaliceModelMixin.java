package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.Malice.MaliceItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.Malice.MaliceModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Malice weapon model to the player's chosen Evocation-school hue.
 */
@Mixin(MaliceModel.class)
public abstract class MaliceModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(MaliceItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Evocation is the school whose chosen hue drives Malice, so changing it here moves the
        // weapon to another player setting.
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
        // RAMP mode is used on the location the original method returned, so any base texture
        // change upstream carries through to the recolored variant.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
