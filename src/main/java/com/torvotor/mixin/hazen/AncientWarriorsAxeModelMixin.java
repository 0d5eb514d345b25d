/*
 * Replaces the texture location the Ancient Warrior's Axe model returns with a hue-shifted one, so
 * the axe follows the hue HazenWeapons gives the EVOCATION school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.AncientWarriorsAxe.AncientWarriorsAxeItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.AncientWarriorsAxe.AncientWarriorsAxeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for the Ancient Warrior's Axe, recolored via {@link RuntimeHueTextures}. */
@Mixin(AncientWarriorsAxeModel.class)
public abstract class AncientWarriorsAxeModelMixin {

    /**
     * Injecting at RETURN with cancellable set lets the handler read the location the original
     * method computed and replace it before the caller sees it.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AncientWarriorsAxeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the school, not on the animatable passed in.
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_EMERALD_GEM));
    }
}
