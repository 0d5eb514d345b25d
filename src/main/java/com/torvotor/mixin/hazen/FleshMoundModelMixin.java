package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshMound.FleshMound;
import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshMound.FleshMoundModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the flesh mound's texture toward the chosen blood hue of the caster registered for the entity. The caster
 * is synced to clients by {@link FleshChunkMixin}.
 */
@Mixin(FleshMoundModel.class)
public abstract class FleshMoundModelMixin {

    /**
     * The mound has no owner on the client. Its caster comes only from the registry entry filled
     * by the sync packet FleshChunkMixin sends, so a mound created before that packet arrives uses
     * whatever hue chosenHue gives for no entry.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FleshMound animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        cir.setReturnValue(TorvoTorTextures.FLESH_MOUND.at(hue));
    }

}
