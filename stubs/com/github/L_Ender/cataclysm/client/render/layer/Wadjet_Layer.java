// Stand-in for Cataclysm (not shipped with the mod): Wadjet_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Wadjet_Layer {
    public static final ResourceLocation LAYER_TEXTURES = null;

    /**
     * Draws nothing here, unlike the real glow layer.
     */
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Wadjet_Entity entity, float partialTick, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
