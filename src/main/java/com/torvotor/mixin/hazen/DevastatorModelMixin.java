/*
 * Hue-shifts the dormant Devastator model's texture at runtime. The model's own texture location
 * and the Blood-school hue from HazenWeapons go to RuntimeHueTextures, and whatever location it
 * produces is returned instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.Dormant.Devastator;
import net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.Dormant.DevastatorModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Dormant Devastator model — hue-shifts its texture with the Blood-school hue. */
@Mixin(DevastatorModel.class)
public abstract class DevastatorModelMixin {

    /**
     * cancellable = true is required at RETURN; without it Mixin refuses the setReturnValue call.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Devastator animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.BLOOD);
        // The hue comes only from the school argument, not from the item instance passed in. RAMP
        // selects the shift mode that RuntimeHueTextures applies to the original texture.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
