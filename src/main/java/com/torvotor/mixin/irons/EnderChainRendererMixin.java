/*
 * renderChainBetween is static and does not receive the chain entity, so the hue travels through
 * the static TorvoTorTextures.currentChainHue. The HEAD injection in render must therefore run
 * before renderChainBetween reads the texture. Because the field is never reset, the last stashed
 * hue persists until the next render overwrites it.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ender_chain.EnderChain;
import io.redspace.ironsspellbooks.entity.spells.ender_chain.EnderChainRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors the Ender Chain texture. The caster's chosen hue is stashed into
 * {@link TorvoTorTextures#currentChainHue} at the start of render(), and the static
 * renderChainBetween's read of CHAIN_TEXTURE is redirected to the per-hue texture.
 */
@Mixin(EnderChainRenderer.class)
public class EnderChainRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(EnderChain entity,
                                        float entityYaw, float partialTick, PoseStack poseStack,
                                        MultiBufferSource bufferSource, int packedLight,
                                        CallbackInfo ci) {
        Entity owner = entity.getOwner();
        // A missing owner stores NaN as the hue.
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.ENDER);
        TorvoTorTextures.currentChainHue = hue;
    }

    /**
     * Every read of CHAIN_TEXTURE in this overload is redirected. A call that is not preceded by
     * render uses whichever hue was stashed last.
     */
    @Redirect(method = "renderChainBetween(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;F)V",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/ender_chain/EnderChainRenderer;CHAIN_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private static ResourceLocation torvotor$recolorChainTexture() {
        return TorvoTorTextures.ENDER_CHAIN.at(TorvoTorTextures.currentChainHue);
    }
}
