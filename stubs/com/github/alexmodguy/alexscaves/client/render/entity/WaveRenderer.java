// Stand-in for Alex's Caves (not shipped with the mod): WaveRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.item.WaveEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class WaveRenderer {
    public ResourceLocation getOverlayTexture(int age) {
        return null;
    }

    public ResourceLocation getTextureLocation(WaveEntity entity) {
        return null;
    }

    public ResourceLocation getWaveTexture(int age) {
        return null;
    }

    public void render(WaveEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
