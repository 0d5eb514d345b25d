/*
 * Replaces the texture location the Astralite Cleaver model returns with a hue-shifted one, so the
 * cleaver follows the hue HazenWeapons gives the COSMIC school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.AstraliteCleaver.AstraliteCleaver;
import net.hazen.hazennstuff.Item.Weapons.Generic.AstraliteCleaver.AstraliteCleaverModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for the Astralite Cleaver, recolored via {@link RuntimeHueTextures}. */
@Mixin(AstraliteCleaverModel.class)
public abstract class AstraliteCleaverModelMixin {

    /**
     * At RETURN, cir already holds the original texture location, which becomes the source for the
     * recolor.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AstraliteCleaver animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.COSMIC);
        // The original location is handed to RuntimeHueTextures as the source image, and its
        // returned location replaces it.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_INCLUDE_BLUE_PINK_PURPLE));
    }
}
