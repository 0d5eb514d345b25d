/*
 * Recolors the Ignited Revenant's glow layer by redirecting the GlowLayer render method's read of
 * the outer renderer's IGNITED_REVENANT_LAYER_TEXTURES constant. The handler takes the render
 * arguments so it has the entity being drawn, reads the original constant through
 * IgnitedRevenantRendererAccessor and returns the location from recolorTextureLegacy, which the
 * layer then draws with.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ignited Revenant — glow layer. Companion to {@link IgnitedRevenantRendererMixin}:
 * swaps the {@code IGNITED_REVENANT_LAYER_TEXTURES} read for a recolored texture.
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.client.render.entity.Ignited_Revenant_Renderer$Ignited_Revenant_GlowLayer",
        remap = false)
public abstract class IgnitedRevenantRendererGlowLayerMixin {

    /** Recolors {@code IGNITED_REVENANT_LAYER_TEXTURES} for the rendered entity. */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/Ignited_Revenant_Entity;FFFFFF)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Ignited_Revenant_Renderer;IGNITED_REVENANT_LAYER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorGlow(PoseStack poseStack, MultiBufferSource bufferSource,
                                                      int packedLight, Ignited_Revenant_Entity entity,
                                                      float limbSwing, float limbSwingAmount, float ageInTicks,
                                                      float netHeadYaw, float headPitch, float partialTick) {
        // No SummonedIgnitedRevenant check is made here, unlike the body mixin, so every
        // revenant's glow texture is passed to recolorTextureLegacy. The accessor is used because
        // this mixin applies to the nested GlowLayer class, while the constant belongs to the
        // outer renderer.
        return TravelopticsAquaClient.recolorTextureLegacy(
                IgnitedRevenantRendererAccessor.torvotor$layerTexture(), entity);
    }
}
