/*
 * Swaps the round portal texture for a hue-shifted one chosen by the portal's owner. The head of
 * render records the owner UUID in a static field, and the static renderPortal redirect reads it
 * when the texture is requested. The capture must therefore happen before renderPortal runs within
 * the same render call.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PortalRenderer.class)
public abstract class PortalRendererMixin {
    /**
     * Static because the texture redirect is static. It holds the owner of the portal currently
     * being drawn, is overwritten on every render and is shared by all portal renderers.
     */
    @Unique
    private static UUID torvotor$casterId;

    /**
     * Non-portal entities reset the field to null, so a previous portal's owner is not left
     * behind.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureCaster(Entity entity, float yaw, float partialTicks, PoseStack poseStack,
            MultiBufferSource bufferSource, int light, CallbackInfo ci) {
        torvotor$casterId = entity instanceof PortalEntity portal
                ? portal.getOwnerUUID() : null;
    }

    @Redirect(
            method = "renderPortal(Lio/redspace/ironsspellbooks/entity/spells/portal/PortalRenderer$PortalType;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IFZI)V",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/entity/spells/portal/PortalRenderer$PortalType;getTextureLocation(ZI)Lnet/minecraft/resources/ResourceLocation;")
    )
    private static ResourceLocation torvotor$recolorTexture(PortalRenderer.PortalType portalType, boolean square,
            int color) {
        // Only the round, default-color case is recolored. With square=false and color=-1 the
        // texture comes from PORTAL_ROUND at the ENDER hue. With square=true, or any other color
        // such as 0xFF0000, the original texture is kept.
        if (square || color != -1) {
            return portalType.getTextureLocation(square, color);
        }

        float hue = RecolorClientState.chosenHue(torvotor$casterId, RecolorSchool.ENDER);
        return TorvoTorTextures.PORTAL_ROUND.at(hue);
    }
}
