/*
 * Swaps the red ghost render type in the dinosaur spirit's render pass for a hue-tinted one. The
 * handler gets the texture from the original getRedGhost call and the entity from render's
 * parameters. It reads the entity's client hue and sets the shader tint only when a hue exists and
 * the recolor shader is present.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.render.ACRenderTypes;
import com.github.alexmodguy.alexscaves.client.render.entity.DinosaurSpiritRenderer;
import com.github.alexmodguy.alexscaves.server.entity.item.DinosaurSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.GhostRecolorShaders;
import com.torvotor.traveloptics.TorvoTorGhostRenderTypes;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Dinosaur spirit — recolor its red ghost render pass.
 *
 * <p>The renderer's {@code ACRenderTypes.getRedGhost(texture)} call is
 * swapped for a recolored ghost render type tinted to the entity's client
 * hue. Without a hue, or when the recolor shader isn't loaded, the original
 * red ghost is kept.
 */
@Mixin(value = DinosaurSpiritRenderer.class, remap = false)
public abstract class DinosaurSpiritRendererMixin {

    /**
     * No ordinal is given, so every getRedGhost call inside render is redirected. Each call makes
     * the same per-entity choice.
     */
    @Redirect(
            method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/item/DinosaurSpiritEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/alexmodguy/alexscaves/client/render/ACRenderTypes;getRedGhost(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;"
            )
    )
    private RenderType torvotor$recolorGhost(ResourceLocation texture,
                                                  DinosaurSpiritEntity entityIn,
                                                  float entityYaw, float partialTicks,
                                                  PoseStack poseStack, MultiBufferSource bufferIn,
                                                  int packedLightIn) {
        // A NaN result marks an entity with no client hue.
        float hue = TravelopticsAqua.clientHueOf(entityIn);
        // The recolored path is used only when there is a hue and getGhostRecoloredShader returns
        // non-null. Either failing check sends the call back to the untinted ghost.
        if (Float.isNaN(hue) || GhostRecolorShaders.getGhostRecoloredShader() == null) {
            // Making the exact original call keeps untinted spirits rendering as before.
            return ACRenderTypes.getRedGhost(texture);
        }
        // applyTint runs with this entity's hue each time a tinted spirit renders, before the
        // recolored render type is handed back.
        GhostRecolorShaders.applyTint(hue);
        // The texture from the original call is reused, so the sampled image stays the same and
        // only the color treatment changes.
        return TorvoTorGhostRenderTypes.getGhostRecolored(texture);
    }
}
