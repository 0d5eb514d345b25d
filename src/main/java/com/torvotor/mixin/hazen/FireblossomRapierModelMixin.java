/*
 * Routes the Fireblossom Rapier model's texture through a runtime hue shift keyed to the fire
 * school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.FireblossomRapier.FireblossomRapierItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.FireblossomRapier.FireblossomRapierModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the Fireblossom Rapier's texture toward the chosen fire hue.
 */
@Mixin(FireblossomRapierModel.class)
public abstract class FireblossomRapierModelMixin {

    /**
     * Runs after the original lookup; cancellable makes setReturnValue allowed so the shifted
     * texture replaces the returned one.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FireblossomRapierItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Hue comes from HazenWeapons rather than from the rapier instance, which this method
        // ignores.
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        // Plain RAMP mode is used here, unlike the Excalibur, which uses the mode that also shifts
        // its red gem.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }

}
