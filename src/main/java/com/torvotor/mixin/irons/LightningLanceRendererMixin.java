/*
 * Replaces the lightning lance texture with one recolored by the owner's chosen lightning hue. At
 * the head of render, the hue is worked out and stored in the static field
 * TorvoTorTextures.currentLightningLanceHue. The static renderModel redirect cannot see the
 * entity, so it reads that stored hue; it gets whatever hue was stored last, so it relies on
 * render's head having run first for the same lance. getTextureLocation does not use the stored
 * field and works the hue out from its own entity argument.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.lightning_lance.LightningLanceProjectile;
import io.redspace.ironsspellbooks.entity.spells.lightning_lance.LightningLanceRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightningLanceRenderer.class)
public class LightningLanceRendererMixin {
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(
            LightningLanceProjectile entity,
            float yaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int light,
            CallbackInfo ci
    ) {
        // A lance with no owner gets the NaN hue instead of a player lookup, and that NaN is
        // passed on to the texture lookup as is.
        Entity owner = entity.getOwner();
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.LIGHTNING);
        // This static field is shared by every lance, so each render call overwrites it.
        TorvoTorTextures.currentLightningLanceHue = hue;
    }

    @Redirect(
            method = "renderModel",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/lightning_lance/LightningLanceRenderer;TEXTURE:Lnet/minecraft/resources/ResourceLocation;")
    )
    private static ResourceLocation torvotor$recolorTexture() {
        // Every read of the TEXTURE field inside renderModel is replaced, so the model is always
        // drawn with the hue-keyed texture and never with the original constant.
        return TorvoTorTextures.LIGHTNING_LANCE.at(TorvoTorTextures.currentLightningLanceHue);
    }

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTextureLocation(
            LightningLanceProjectile entity,
            CallbackInfoReturnable<ResourceLocation> cir
    ) {
        Entity owner = entity.getOwner();
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.LIGHTNING);
        // This discards whatever the original method returned and uses the hue computed from this
        // entity's own owner.
        cir.setReturnValue(TorvoTorTextures.LIGHTNING_LANCE.at(hue));
    }
}
