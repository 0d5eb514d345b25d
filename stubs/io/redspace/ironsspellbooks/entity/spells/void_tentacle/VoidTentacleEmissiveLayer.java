// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): VoidTentacleEmissiveLayer, the glowing layer drawn on a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.void_tentacle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class VoidTentacleEmissiveLayer {
    /**
     * Draws no glow here, unlike the mod's emissive layer.
     */
    public void render(PoseStack poseStack, VoidTentacle animatable, BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight,
                       int packedOverlay) {
    }
}
