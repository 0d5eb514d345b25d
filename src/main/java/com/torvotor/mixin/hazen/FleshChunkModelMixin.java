/*
 * Replaces the flesh chunk model's texture with a variant from a fixed texture set, chosen by the
 * blood hue of the caster mapped to the chunk's UUID.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshChunk;
import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshChunkModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the flesh chunk's texture toward the chosen blood hue of the caster registered for the entity.
 */
@Mixin(FleshChunkModel.class)
public abstract class FleshChunkModelMixin {

    /**
     * Cancellable is required so setReturnValue can override the result at RETURN.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FleshChunk animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The registry is keyed by the chunk's own UUID; casterId may be null when nothing is
        // registered, and it is passed on to chosenHue unchanged.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        // The original return value is not consulted here; the texture comes entirely from
        // FLESH_CHUNK at the chosen hue.
        cir.setReturnValue(TorvoTorTextures.FLESH_CHUNK.at(hue));
    }

}
