// Stand-in for Cataclysm (not shipped with the mod): Revenant_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Revenant_Layer {
    public static final ResourceLocation REVENANT_SHIELD = null;

    /**
     * Draws nothing here, unlike the real glow layer.
     */
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Ignited_Revenant_Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
