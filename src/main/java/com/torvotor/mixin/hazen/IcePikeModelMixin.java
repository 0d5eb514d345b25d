/*
 * Recolors the Ice Pike model texture by passing the texture the model chose through the runtime
 * hue texture generator with the current ice hue in ramp mode.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.IcePike.IcePikeItem;
import net.hazen.hazennstuff.Item.Weapons.Ascended.IcePike.IcePikeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Ice Pike's model texture at runtime with the ice hue.
 */
@Mixin(IcePikeModel.class)
public abstract class IcePikeModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IcePikeItem animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the ice school, not on the item passed in.
        float hue = HazenWeapons.hueFor(RecolorSchool.ICE);
        // Unlike the ice chunk models, the original texture is kept as the source and recolored
        // rather than swapped for a fixed set.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
