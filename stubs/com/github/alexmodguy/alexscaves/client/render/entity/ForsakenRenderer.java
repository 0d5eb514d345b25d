// Stand-in for Alex's Caves (not shipped with the mod): ForsakenRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class ForsakenRenderer {
    public static final ResourceLocation TEXTURE_DARKNESS = null;
    public static final ResourceLocation TEXTURE_EYES = null;

    /**
     * This stub returns null, unlike the real renderer, which returns the entity's texture.
     */
    public ResourceLocation getTextureLocation(ForsakenEntity entity) {
        return null;
    }

    public static class LayerGlow {
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ForsakenEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
