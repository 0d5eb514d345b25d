/*
 * Swaps the Hailstorm ice chunk C model texture for the chunk C variant matching the caster's
 * chosen ice hue, with the caster found from the chunk's UUID.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkC.IceChunkC;
import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkC.IceChunkCModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IceChunkCModel.class)
public abstract class IceChunkCModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IceChunkC animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        // Keyed by the chunk entity's own UUID through the client-side caster registry.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        // Replaces the model's texture outright with the hue-indexed chunk C texture.
        cir.setReturnValue(TorvoTorTextures.ICE_CHUNK_C.at(hue));
    }
}
