// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelTwoLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.item.the_obliterator.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelTwoItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class TheObliteratorLevelTwoLayer {
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, TheObliteratorLevelTwoItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
