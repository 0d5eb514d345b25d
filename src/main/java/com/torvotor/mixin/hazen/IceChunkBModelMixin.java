/*
 * Does the same texture swap as the chunk A model mixin, for chunk B: the caster is found by the
 * chunk's UUID, its ice hue is read, and the chunk B hue variant is returned.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkB.IceChunkB;
import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkB.IceChunkBModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IceChunkBModel.class)
public abstract class IceChunkBModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IceChunkB animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        // The caster comes from the client-side registry keyed by this chunk's own UUID; the model
        // receives no owner.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        // The model's own texture is discarded in favour of the hue-indexed chunk B texture.
        cir.setReturnValue(TorvoTorTextures.ICE_CHUNK_B.at(hue));
    }
}
