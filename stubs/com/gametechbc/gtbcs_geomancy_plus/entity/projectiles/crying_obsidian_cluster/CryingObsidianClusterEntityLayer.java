// Stand-in for Geomancy Plus (not shipped with the mod): CryingObsidianClusterEntityLayer, the cluster's glowing render layer.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class CryingObsidianClusterEntityLayer {
    /**
     * Draws nothing here, unlike the real layer.
     */
    public void render(PoseStack poseStack, CryingObsidianClusterEntity animatable, BakedGeoModel bakedModel,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
            int packedLight, int packedOverlay) {
    }
}
