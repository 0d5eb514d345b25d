// Stand-in for Alex's Caves (not shipped with the mod): WaterBoltRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.item.WaterBoltEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class WaterBoltRenderer {
    public static final ResourceLocation OVERLAY_TEXTURE = null;
    public static final ResourceLocation TEXTURE = null;
    public static final ResourceLocation TRAIL_TEXTURE = null;

    public ResourceLocation getTextureLocation(WaterBoltEntity entity) {
        return null;
    }

    /**
     * Draws nothing in this stub, while the mod's renderer draws the bolt.
     */
    public void render(WaterBoltEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    public void renderTrail(WaterBoltEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, float trailRed, float trailGreen, float trailBlue, float trailAlpha, int packedLight) {
    }
}
