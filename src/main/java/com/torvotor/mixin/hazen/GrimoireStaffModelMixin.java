/*
 * Retints the grimoire staff texture with the evocation-school hue that HazenWeapons gives for the
 * school alone, because no item or holder is passed in.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Generic.GrimoireStaff.GrimoireStaff;
import net.hazen.hazennstuff.Item.Staves.Generic.GrimoireStaff.GrimoireStaffModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GrimoireStaffModel.class)
public abstract class GrimoireStaffModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GrimoireStaff animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.EVOCATION);
        // The original texture location is passed in as the source, along with the hue and the
        // RAMP_INCLUDE_CHARGED_SANDS_BLUE mode, and the RuntimeHueTextures result becomes the
        // model's texture.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_CHARGED_SANDS_BLUE));
    }
}
