/*
 * Replaces the Trident Jetstream projectile model's texture with an entry from a prepared texture
 * set. The entry is chosen by the caster's Hydro hue, and the caster is resolved on the client
 * from the projectile's UUID.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Hydro.TridentBarrage.TridentJetstream;
import net.hazen.hazennstuff.Entity.Spells.Hydro.TridentBarrage.TridentJetstreamModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Trident Jetstream projectile's texture with the caster's chosen
 * Hydro hue.
 */
@Mixin(TridentJetstreamModel.class)
public abstract class TridentJetstreamModelMixin {

    /**
     * At RETURN the model's own texture has already been chosen; setReturnValue, which needs
     * cancellable, overwrites it.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(TridentJetstream animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The registry turns the projectile's UUID into its caster's UUID, which is the key for
        // the hue lookup.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HYDRO);
        // The original texture location plays no part; TRIDENT_JETSTREAM maps the hue straight to
        // a texture.
        cir.setReturnValue(TorvoTorTextures.TRIDENT_JETSTREAM.at(hue));
    }
}
