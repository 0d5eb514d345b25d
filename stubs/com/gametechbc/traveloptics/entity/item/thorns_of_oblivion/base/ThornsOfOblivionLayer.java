// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.base;

import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class ThornsOfOblivionLayer {
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, ThornsOfOblivionItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
