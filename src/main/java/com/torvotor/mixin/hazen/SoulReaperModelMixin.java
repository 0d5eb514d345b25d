/*
 * Rewrites the Soul Reaper item's texture after getTextureResource returns. It feeds the original
 * location to RuntimeHueTextures with the shadow school hue and the plain RAMP mode.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.SoulReaper.SoulReaper;
import net.hazen.hazennstuff.Item.Weapons.Generic.SoulReaper.SoulReaperModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SoulReaperModel.class)
public abstract class SoulReaperModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SoulReaper item, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
        // cir.getReturnValue() is the texture the original method chose, so the recolored texture
        // is derived from it rather than from a fixed path.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
