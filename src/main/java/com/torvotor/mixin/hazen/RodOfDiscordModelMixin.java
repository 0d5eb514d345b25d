/*
 * Swaps the Rod of Discord model's texture for a hue-shifted runtime copy of the texture the model
 * would have returned. The hue depends only on the Shadow school, not on a holder or caster, so
 * every rod gets the same shift.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Staves.Reference.RodOfDiscord.RodOfDiscord;
import net.hazen.hazennstuff.Item.Staves.Reference.RodOfDiscord.RodOfDiscordModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the Rod of Discord texture with the Shadow-school weapon hue, using the ramp mode that
 * excludes greys.
 */
@Mixin(RodOfDiscordModel.class)
public abstract class RodOfDiscordModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(RodOfDiscord animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
        // The source is the texture the unmodified model picked, so the shifted copy follows
        // whatever that method returned.
        ResourceLocation source = cir.getReturnValue();
        cir.setReturnValue(RuntimeHueTextures.get(source, hue, HueTextureMode.RAMP_EXCLUDE_GREY));
    }
}
