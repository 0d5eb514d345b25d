// Stand-in for Cataclysm (not shipped with the mod): Ender_Golem_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Golem_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Ender_Golem_Layer {
    public static final ResourceLocation ENDER_GOLEM_LAYER_TEXTURES = null;

    /**
     * Draws nothing here, unlike the real glow layer.
     */
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Ender_Golem_Entity golem, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTick) {
    }
}
