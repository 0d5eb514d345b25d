package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.RavensBane.RavensBaneItem;
import net.hazen.hazennstuff.Item.Weapons.Ascended.RavensBane.RavensBaneModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the Raven's Bane item texture. The texture returned by {@code getTextureResource} is
 * swapped for a runtime hue-shifted copy using the Fire-school weapon hue in RAMP mode.
 */
@Mixin(RavensBaneModel.class)
public abstract class RavensBaneModelMixin {

    /**
     * Injecting at RETURN lets the target pick its own texture first, so this hook only swaps
     * whatever location it chose; cancellable is required for setReturnValue to replace it.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(RavensBaneItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        // The hue comes from the Fire weapon setting, not from any caster, so every Raven's Bane
        // shares one tint regardless of who holds it.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
