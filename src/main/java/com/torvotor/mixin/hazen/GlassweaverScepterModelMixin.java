/*
 * Retints the glassweaver scepter texture with the radiance-school hue from HazenWeapons. The hue
 * is chosen from the school alone, since no item or holder is passed to hueFor.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.GlassweaverStaff.GlassweaverScepter;
import net.hazen.hazennstuff.Item.Staves.Generic.GlassweaverStaff.GlassweaverStaffModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GlassweaverStaffModel.class)
public abstract class GlassweaverScepterModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GlassweaverScepter animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.RADIANCE);
        // The stock texture returned by the unmodified method is the source image;
        // RuntimeHueTextures gets it together with the hue and the RAMP_INCLUDE_GREEN_TEAL_BROAD
        // mode, and its result replaces the original.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_GREEN_TEAL_BROAD));
    }
}
