// Stand-in for Cataclysm (not shipped with the mod): Kobolediator_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Kobolediator_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Kobolediator_Layer {
    public static final ResourceLocation LAYER_TEXTURES = null;

    /**
     * Draws nothing here, unlike the real glow layer.
     */
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Kobolediator_Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
    }
}
