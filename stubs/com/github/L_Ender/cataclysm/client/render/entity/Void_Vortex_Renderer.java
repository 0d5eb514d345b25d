// Stand-in for Cataclysm (not shipped with the mod): Void_Vortex_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Void_Vortex_Renderer {
    /**
     * Every texture getter gives null and render draws nothing, unlike Cataclysm.
     */
    public ResourceLocation getGrowingTexture(int frame) {
        return null;
    }

    public ResourceLocation getIdleTexture(int frame) {
        return null;
    }

    public ResourceLocation getTextureLocation(Void_Vortex_Entity entity) {
        return null;
    }

    public void render(Void_Vortex_Entity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
    }
}
