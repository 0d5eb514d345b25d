// Stand-in for Cataclysm (not shipped with the mod): Ancient_Desert_Stele_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Ancient_Desert_Stele_Renderer {
    /**
     * Null here, and render draws nothing, unlike Cataclysm.
     */
    public ResourceLocation getTextureLocation(Ancient_Desert_Stele_Entity instance) {
        return null;
    }

    public void render(Ancient_Desert_Stele_Entity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
