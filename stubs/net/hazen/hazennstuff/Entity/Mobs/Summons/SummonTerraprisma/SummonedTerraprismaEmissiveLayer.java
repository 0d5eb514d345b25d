// Stand-in for Hazen n Stuff (not shipped with the mod): SummonedTerraprismaEmissiveLayer, the glow layer drawn over SummonedTerraprisma (shape only: a recolour mixin targets render).
package net.hazen.hazennstuff.Entity.Mobs.Summons.SummonTerraprisma;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class SummonedTerraprismaEmissiveLayer {
    public void render(PoseStack poseStack, SummonedTerraprisma animatable, BakedGeoModel bakedModel, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
