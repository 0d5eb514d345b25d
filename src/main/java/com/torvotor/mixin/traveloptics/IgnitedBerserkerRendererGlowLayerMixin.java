/*
 * Recolors the ignited berserker's glow layer by redirecting the GlowLayer render method's read of
 * the outer renderer's BERSERKER_LAYER_TEXTURES constant. The handler receives the render
 * arguments, uses the entity being drawn to pick the colour, fetches the original constant through
 * IgnitedBerserkerRendererAccessor and returns a recolored location in its place, so the rest of
 * the layer's drawing is untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Ignited_Berserker_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ignited berserker — glow layer. Companion to {@link IgnitedBerserkerRendererMixin}:
 * swaps the {@code BERSERKER_LAYER_TEXTURES} read for a recolored texture.
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.client.render.entity.Ignited_Berserker_Renderer$Ignited_Berserker_GlowLayer",
        remap = false)
public abstract class IgnitedBerserkerRendererGlowLayerMixin {

    /**
     * A static field redirect has no receiver, but Mixin lets the handler take the target method's
     * arguments, in order; that is how the entity reaches this handler, so the parameter list must
     * match render exactly.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Ignited_Berserker_Entity;FFFFFF)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Ignited_Berserker_Renderer;BERSERKER_LAYER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorGlow(PoseStack poseStack, MultiBufferSource bufferSource,
                                                      int packedLight, Ignited_Berserker_Entity entity,
                                                      float limbSwing, float limbSwingAmount, float ageInTicks,
                                                      float netHeadYaw, float headPitch, float partialTick) {
        // No SummonedIgnitedBerserker check is made here, unlike the main skin mixin, so every
        // berserker's glow texture passes through recolorTextureLegacy. The constant is fetched
        // through the accessor because this mixin patches the nested GlowLayer class, not the
        // renderer that declares the field.
        return TravelopticsAquaClient.recolorTextureLegacy(
                IgnitedBerserkerRendererAccessor.torvotor$layerTexture(), entity);
    }
}
