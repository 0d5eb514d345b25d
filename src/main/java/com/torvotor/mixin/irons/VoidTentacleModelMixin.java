/*
 * Overrides the body texture of each Void Tentacle with a variant at the Eldritch hue of that
 * tentacle's caster.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.access.CasterIdData;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacle;
import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacleModel;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Tints Void Tentacle's body texture via {@link TorvoTorTextures#VOID_TENTACLE_BODY}.
 *
 * <p><b>Per-entity isolation:</b> the texture is resolved per tentacle from its synced
 * {@code VOID_TENTACLE_CASTER_ID} entity data.
 */
@Mixin(VoidTentacleModel.class)
public class VoidTentacleModelMixin {

    /**
     * Runs at RETURN and replaces the base texture with the recolored one on every call.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidTentacle tentacle, CallbackInfoReturnable<ResourceLocation> cir) {
        // Read from the entity's synced data, so the client sees the caster id that was stored on
        // the tentacle.
        Optional<UUID> casterId = tentacle.getEntityData().get(CasterIdData.VOID_TENTACLE_CASTER_ID);
        // orElse(null) passes a null caster to chosenHue when no id was ever stored.
        float hue = RecolorClientState.chosenHue(casterId.orElse(null), RecolorSchool.ELDRITCH);
        cir.setReturnValue(TorvoTorTextures.VOID_TENTACLE_BODY.at(hue));
    }
}
