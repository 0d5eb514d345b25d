/*
 * Replaces the spectral hammer model's texture with one tinted for whoever cast it. The hammer's
 * UUID is resolved to a caster UUID through the client registry, that caster's evocation hue is
 * read, and the SHIELD_OVERLAY texture at that hue is returned.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammer;
import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammerModel;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpectralHammerModel.class)
public abstract class SpectralHammerModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(
            SpectralHammer object,
            CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(object.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        // Runs at RETURN and sets the value on every call, so the texture getTextureResource
        // computed is always discarded in favour of the hue-indexed one.
        cir.setReturnValue(TorvoTorTextures.SHIELD_OVERLAY.at(hue));
    }
}
