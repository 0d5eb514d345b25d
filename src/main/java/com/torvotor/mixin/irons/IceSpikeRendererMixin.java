package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ice_spike.IceSpikeEntity;
import io.redspace.ironsspellbooks.entity.spells.ice_spike.IceSpikeRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Iron's Spells 'n Spellbooks — recolor the ice spike's drawn skin.
 *
 * <p>Replaces the texture returned by {@code getTextureLocation} with the
 * recolored ice-spike texture for the hue chosen by the caster registered for
 * the spike's UUID.
 */
@Mixin(IceSpikeRenderer.class)
public abstract class IceSpikeRendererMixin {

    /**
     * Injects at RETURN so the original lookup runs first and its result is then replaced;
     * cancellable is required for setReturnValue.
     */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(IceSpikeEntity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is keyed by the caster registered for the spike's UUID on this client, not by
        // its owner.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        cir.setReturnValue(TorvoTorTextures.ICE_SPIKE.at(hue));
    }
}
