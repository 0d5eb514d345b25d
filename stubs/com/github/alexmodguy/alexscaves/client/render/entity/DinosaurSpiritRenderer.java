// Stand-in for Alex's Caves (not shipped with the mod): DinosaurSpiritRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.item.DinosaurSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class DinosaurSpiritRenderer {
    /**
     * Draws nothing here, unlike the real renderer.
     */
    public void render(DinosaurSpiritEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
    }
}
