// Stand-in for Traveloptics (not shipped with the mod): NightwardenDropSlamCloneEmissiveLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class NightwardenDropSlamCloneEmissiveLayer {
    /**
     * Draws nothing here, unlike the real glow layer.
     */
    public void render(PoseStack poseStack, NightwardenDropSlamCloneEntity entity, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
