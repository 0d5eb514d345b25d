/*
 * Replaces the horn shell model texture with a HORN_SHELL variant from TorvoTorTextures. The
 * variant is chosen by the hydro-school hue of the caster that the client registry links to this
 * entity, and the original texture is dropped.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Hydro.HornShell.HornShell;
import net.hazen.hazennstuff.Entity.Spells.Hydro.HornShell.HornShellModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HornShellModel.class)
public abstract class HornShellModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(HornShell animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The caster is looked up by the shell's own UUID; whatever the registry returns is passed
        // unchanged to chosenHue.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HYDRO);
        cir.setReturnValue(TorvoTorTextures.HORN_SHELL.at(hue));
    }
}
