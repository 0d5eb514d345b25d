/*
 * Gives the spectral hammer renderer's texture query the same caster-based recolor as the model
 * mixin. The hammer's UUID is mapped to its caster, the caster's evocation hue is read, and the
 * SHIELD_OVERLAY texture at that hue is returned.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammer;
import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammerRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpectralHammerRenderer.class)
public abstract class SpectralHammerRendererMixin {
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SpectralHammer animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        // Overrides the renderer's own result on every call, even when the caster lookup yields
        // nothing, so both lookup paths end in the same texture set.
        cir.setReturnValue(TorvoTorTextures.SHIELD_OVERLAY.at(hue));
    }
}
