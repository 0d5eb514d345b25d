/*
 * Replaces the Hailstorm ice chunk A texture on the client: the chunk's entity UUID is mapped to
 * its caster through the client registry, that caster's ice hue is read, and the pre-built chunk A
 * texture for that hue is returned instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkA.IceChunkA;
import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkA.IceChunkAModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps the Hailstorm ice chunk's texture for the variant matching the
 * caster's chosen ice hue.
 */
@Mixin(IceChunkAModel.class)
public abstract class IceChunkAModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(final IceChunkA animatable, final CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        // The original return value is ignored, so the texture comes entirely from the hue-indexed
        // set rather than from the model's own choice.
        cir.setReturnValue(TorvoTorTextures.ICE_CHUNK_A.at(hue));
    }
}
