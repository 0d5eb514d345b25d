// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelThreeLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelThreeItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class ScourgeOfTheSandsLevelThreeLayer {
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, ScourgeOfTheSandsLevelThreeItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
