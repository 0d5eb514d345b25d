// Stand-in for Cataclysm (not shipped with the mod): Phantom_Halberd_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Halberd_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Phantom_Halberd_Renderer {
    public static final RenderType DECAL = null;
    public static final ResourceLocation PHANTOM_HALBERD = null;
    public static final ResourceLocation PHANTOM_HALBERD_DISCARD = null;
    public static final RenderType RENDER_TYPE = null;

    /**
     * Empty here, so the halberd is not drawn, unlike the mod's renderer.
     */
    public void render(Phantom_Halberd_Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
