// Stand-in for Cataclysm (not shipped with the mod): Storm_Serpent_Model, the model of an entity (shape only).
package com.github.L_Ender.cataclysm.client.model.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class Storm_Serpent_Model {
    /**
     * Renders nothing here, unlike the real model.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
    }
}
