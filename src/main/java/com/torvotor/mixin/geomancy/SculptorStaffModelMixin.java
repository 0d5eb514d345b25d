package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.model.item.ModelSculptorStaff;
import com.bobmowzie.mowziesmobs.server.item.ItemSculptorStaff;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Sculptor Staff model texture using
 * {@link HueTextureMode#RAMP_INCLUDE_GEO_GEM}. {@code getTextureResource} carries no
 * color info, so the hue comes from {@link HazenWeapons} for the Geomancy school.
 */
@Mixin(ModelSculptorStaff.class)
public abstract class SculptorStaffModelMixin {

    /**
     * The returned texture is hue-shifted at run time rather than mapped to a fixed asset, so any
     * texture the model returns gets recolored.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ItemSculptorStaff item, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.GEOMANCY);
        cir.setReturnValue(RuntimeHueTextures.get(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GEO_GEM));
    }
}
