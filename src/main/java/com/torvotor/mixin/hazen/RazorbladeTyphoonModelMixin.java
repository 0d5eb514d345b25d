/*
 * Replaces the texture the Razorblade Typhoon model returns with a Hydro-tinted texture for the
 * player who cast it. The entity's UUID is mapped to a caster UUID through the client-side
 * registry, and that caster's chosen Hydro hue is read from client recolor state.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Hydro.RazorbladeTyphoon.RazorbladeTyphoon;
import net.hazen.hazennstuff.Entity.Spells.Hydro.RazorbladeTyphoon.RazorbladeTyphoonModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Retextures the Razorblade Typhoon with its caster's chosen Hydro hue. */
@Mixin(RazorbladeTyphoonModel.class)
public abstract class RazorbladeTyphoonModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(RazorbladeTyphoon animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HYDRO);
        // The original return value is discarded; the texture comes only from the recolored
        // Razorblade Typhoon set for this hue.
        cir.setReturnValue(TorvoTorTextures.RAZORBLADE_TYPHOON.at(hue));
    }
}
