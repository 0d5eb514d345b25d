/*
 * Hue-shifts the Obsidian Claymore model's texture whenever the model reports it. After the
 * original getTextureResource returns, the callback takes that location and a hue for the school,
 * and substitutes the location produced by the runtime recoloring helper.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.ObsidianClaymore.ObsidianClaymoreItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.ObsidianClaymore.ObsidianClaymoreModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Obsidian Claymore texture returned by {@link ObsidianClaymoreModel}'s
 * {@code getTextureResource} with the ENDER hue.
 */
@Mixin(ObsidianClaymoreModel.class)
public abstract class ObsidianClaymoreModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ObsidianClaymoreItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.ENDER);
        // This passes plain RAMP, unlike the O Fortuna, Provocation and pickaxe-axe mixins, which
        // each pass a RAMP_INCLUDE_ variant of the mode.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
