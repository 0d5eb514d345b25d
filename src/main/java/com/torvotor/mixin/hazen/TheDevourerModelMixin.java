package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.TheDevourer.TheDevourerItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.TheDevourer.TheDevourerModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors The Devourer's GeckoLib item model with the Eldritch school hue:
 * injects at RETURN and asks {@link RuntimeHueTextures} for a hue-shifted
 * variant of whatever texture the model just resolved.
 */
@Mixin(TheDevourerModel.class)
public abstract class TheDevourerModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(TheDevourerItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.ELDRITCH);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
