/*
 * Replaces the Divine Gold pickaxe-axe model's texture with a recolored copy. The model's own
 * lookup runs first, and its returned location, a school hue and a ramp mode go to the runtime
 * recoloring helper, whose location is returned instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Util.PickaxeAxe.DivineGold.PickaxeAxeDivineGoldItem;
import net.hazen.hazennstuff.Item.Util.PickaxeAxe.DivineGold.PickaxeAxeDivineGoldModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Divine Gold pickaxe-axe texture returned by {@link PickaxeAxeDivineGoldModel}'s
 * {@code getTextureResource} with the HOLY hue.
 */
@Mixin(PickaxeAxeDivineGoldModel.class)
public abstract class PickaxeAxeDivineGoldModelMixin {

    /**
     * Firing at RETURN gives access to the original location through getReturnValue, and the
     * callback must be cancellable for setReturnValue to be accepted.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(PickaxeAxeDivineGoldItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
	        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_RED_GEM));
    }
}
