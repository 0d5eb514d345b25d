/*
 * Hooks the T2 O Fortuna model's texture lookup and returns a recolored texture location. The
 * model computes its path first, and the callback then hands that path, the school hue and a ramp
 * mode to the runtime recoloring helper.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T2.OFortunaT2;
import net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T2.OFortunaT2Model;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the T2 O Fortuna texture returned by {@link OFortunaT2Model}'s {@code getTextureResource}
 * with the EVOCATION hue.
 */
@Mixin(OFortunaT2Model.class)
public abstract class OFortunaT2ModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(OFortunaT2 animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
	        // The GREEN_TEAL ramp mode is shared by all four O Fortuna tiers, while the
	        // Provocation mixins pass RAMP_INCLUDE_GREEN_GEM and the pickaxe-axe mixins pass
	        // RAMP_INCLUDE_RED_GEM.
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_TEAL));
    }
}
