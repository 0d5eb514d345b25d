/*
 * Hue-shifts the texture returned by the Firebrand model using the fire school's chosen hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.Firebrand.FirebrandItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.Firebrand.FirebrandModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the Firebrand's texture toward the chosen fire hue, like {@link FireblossomRapierModelMixin}.
 */
@Mixin(FirebrandModel.class)
public abstract class FirebrandModelMixin {

    /**
     * Injected at RETURN so the original texture is known; cancellable is needed for
     * setReturnValue to take effect.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FirebrandItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Hue is read from HazenWeapons for the fire school; the Firebrand instance plays no part
        // in it.
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        // RuntimeHueTextures receives the original location plus hue and mode, and its result
        // replaces the model's texture.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }

}
