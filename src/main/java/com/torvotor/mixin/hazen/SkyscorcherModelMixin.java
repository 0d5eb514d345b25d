/*
 * Rewrites the Skyscorcher item's texture after getTextureResource returns. It passes the original
 * location to RuntimeHueTextures with the lightning school hue and the mode that also includes the
 * lightning glow.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Special.Skyscorcher.SkyscorcherItem;
import net.hazen.hazennstuff.Item.Weapons.Special.Skyscorcher.SkyscorcherModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SkyscorcherModel.class)
public abstract class SkyscorcherModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SkyscorcherItem item, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue depends only on the school, not on the item passed in, so every Skyscorcher
        // rendered gets the same tint.
        float hue = HazenWeapons.hueFor(RecolorSchool.LIGHTNING);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_LIGHTNING_GLOW));
    }
}
