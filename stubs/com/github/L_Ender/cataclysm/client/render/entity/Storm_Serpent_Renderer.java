// Stand-in for Cataclysm (not shipped with the mod): Storm_Serpent_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Storm_Serpent_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Storm_Serpent_Renderer {
    /**
     * Null here, and render draws nothing, unlike Cataclysm.
     */
    public ResourceLocation getTextureLocation(Storm_Serpent_Entity entity) {
        return null;
    }

    public void render(Storm_Serpent_Entity entity, float yaw, float partialTick, PoseStack outerPose, MultiBufferSource bufferSource, int packedLight) {
    }
}
