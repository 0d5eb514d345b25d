/*
 * Post-processes the Stellothorn model's texture lookup, replacing the returned location with a
 * hue-shifted one built from it.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.stellothorn.StellothornModel;
import com.gametechbc.traveloptics.item.bossweapon.stellothorn.StellothornItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Stellothorn texture to the chosen ENDER hue using
 * {@link HueTextureMode#RAMP_EXCLUDE_ENDSTONE}.
 * See {@link TravelopticsAquaClient#recolorTextureByHue}.
 */
@Mixin(value = StellothornModel.class, remap = false)
public abstract class StellothornModelMixin {

    /**
     * Injecting at RETURN with cancellable set allows the computed location to be overridden. The
     * descriptor selects the overload typed to the Stellothorn item, which itself is not read.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/stellothorn/StellothornItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(StellothornItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the ENDER school setting, not from the item instance, so every
        // Stellothorn drawn at once shares it.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The original location is the base that gets recolored under the chosen mode.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_EXCLUDE_ENDSTONE));
    }
}
