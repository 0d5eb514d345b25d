/*
 * Recolors the magic arrow texture with the ender hue of the arrow's caster. The renderer's
 * getTextureLocation() is static and takes no arguments, so it cannot see the arrow. For that
 * reason, the head of render looks up the caster and stores the hue in the static field
 * TorvoTorTextures.currentMagicArrowHue, and the texture hook reads it back. Any call to
 * getTextureLocation made outside render gets whichever hue was stored last.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.magic_arrow.MagicArrowProjectile;
import io.redspace.ironsspellbooks.entity.spells.magic_arrow.MagicArrowRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MagicArrowRenderer.class)
public abstract class MagicArrowRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(
            MagicArrowProjectile entity,
            float yaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int light,
            CallbackInfo ci
    ) {
        // The caster comes from EntityCasterRegistry, keyed by the arrow's UUID, and not from
        // getOwner.
        java.util.UUID casterId =
                com.torvotor.client.EntityCasterRegistry.get(entity.getUUID());
        TorvoTorTextures.currentMagicArrowHue =
                RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
    }

    /**
     * Overrides the static, argument-less {@code getTextureLocation()} to return the texture
     * recolored for {@code currentMagicArrowHue}, which is stashed at the top of {@code render}.
     */
    @Inject(
            method = "getTextureLocation()Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void torvotor$recolorStaticTexture(CallbackInfoReturnable<ResourceLocation> cir) {
        // The original result is always replaced, even when no hue was ever stored.
        cir.setReturnValue(
                TorvoTorTextures.MAGIC_ARROW.at(TorvoTorTextures.currentMagicArrowHue)
        );
    }

}
