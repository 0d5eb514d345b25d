// Stand-in for Traveloptics (not shipped with the mod): SupermassiveBlackHoleLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class SupermassiveBlackHoleLayer {
    /**
     * Null in this stub; the real layer names a texture.
     */
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, SupermassiveBlackHoleEntity entity, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
