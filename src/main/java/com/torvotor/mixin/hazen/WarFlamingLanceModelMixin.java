/*
 * Tints the War Flaming Lance item model to the FIRE hue. The texture location produced by the
 * original getTextureResource is passed with that hue to RuntimeHueTextures in plain RAMP mode.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.HonkaiStarRail.WarFlamingLance.WarFlamingLanceItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.HonkaiStarRail.WarFlamingLance.WarFlamingLanceModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * War Flaming Lance weapon model, tinted with the FIRE hue using a plain hue RAMP over the
 * whole skin.
 */
@Mixin(WarFlamingLanceModel.class)
public abstract class WarFlamingLanceModelMixin {

    /**
     * At RETURN the original lookup has already run, so cir.getReturnValue holds its texture, and
     * setReturnValue, allowed by cancellable, replaces it.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(WarFlamingLanceItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
