// Stand-in for Cataclysm (not shipped with the mod): Flare_Bomb_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Flare_Bomb_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Flare_Bomb_Renderer {
    public static final ResourceLocation OUTER_TEXTURES = null;

    public ResourceLocation getTextureLocation(Flare_Bomb_Entity entity) {
        return null;
    }

    /**
     * Empty here, so nothing is drawn, unlike the mod's renderer.
     */
    public void render(Flare_Bomb_Entity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
    }

    public void renderTrail(Flare_Bomb_Entity flare_Bomb_Entity, float f1, PoseStack poseStack, MultiBufferSource multiBufferSource, float f2, float f3, float f4, float f5, int i) {
    }
}
