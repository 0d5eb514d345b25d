/*
 * Tints the Vampire Knives item model to the BLOOD hue. The texture location that the original
 * getTextureResource returned is passed, with the hue and the blood-red-including ramp mode, to
 * RuntimeHueTextures, and the result becomes the model's texture.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.VampireKnives.VampireKnivesItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.VampireKnives.VampireKnivesModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Vampire Knives weapon model, tinted with the BLOOD hue. The skin gets a hue RAMP that also
 * includes the blood-red pixels.
 */
@Mixin(VampireKnivesModel.class)
public abstract class VampireKnivesModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VampireKnivesItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the school alone; the animatable argument is never read, so the tint
        // does not vary per item.
        float hue = HazenWeapons.hueFor(RecolorSchool.BLOOD);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_BLOOD_RED));
    }
}
