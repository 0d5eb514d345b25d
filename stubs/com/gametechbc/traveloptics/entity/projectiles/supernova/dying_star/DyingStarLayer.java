// Stand-in for Traveloptics (not shipped with the mod): DyingStarLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class DyingStarLayer {
    /**
     * Both null in this stub; the real layer names textures.
     */
    public static final ResourceLocation DEFAULT = null;
    public static final ResourceLocation RED_GIANT = null;

    public void render(PoseStack poseStack, DyingStarEntity entity, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer consumer, float partialTick, int packedLight, int packedOverlay) {
    }
}
