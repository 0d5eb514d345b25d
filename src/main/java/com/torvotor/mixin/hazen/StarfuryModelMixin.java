/*
 * Replaces the texture the Starfury item model resolves with a hue-shifted copy built at runtime,
 * using the single Cosmic school hue from HazenWeapons rather than any per-caster hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Starfury.StarfuryItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Starfury.StarfuryModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the Starfury's GeckoLib item model with the Cosmic school hue.
 */
@Mixin(StarfuryModel.class)
public abstract class StarfuryModelMixin {

    /**
     * Injecting at RETURN keeps the model's own texture choice as the source image; cancellable
     * must be true for setReturnValue to replace the result.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(StarfuryItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.COSMIC);
        // The original location is passed in, so the recolored texture is derived from whatever
        // the model returned, using the RAMP_INCLUDE_STARFURY_PINK mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_STARFURY_PINK));
    }
}
