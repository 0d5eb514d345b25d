// Stand-in for Alex's Caves (not shipped with the mod): GumWormSegmentRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.GumWormSegmentEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class GumWormSegmentRenderer {
    public static final ResourceLocation TEXTURE_CONNECTOR = null;

    public ResourceLocation getTextureLocation(GumWormSegmentEntity entity) {
        return null;
    }

    public void render(GumWormSegmentEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
