// Stand-in for Cataclysm (not shipped with the mod): Ignis_Fireball_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Ignis_Fireball_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Ignis_Fireball_Renderer {
    /**
     * Null here, and the render methods draw nothing, unlike Cataclysm.
     */
    public static final ResourceLocation TRAIL_TEXTURE = null;

    public void addVertex() {
    }

    public ResourceLocation getTextureLocation(Ignis_Fireball_Entity entity) {
        return null;
    }

    public void render(Ignis_Fireball_Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    public void renderTrail() {
    }
}
