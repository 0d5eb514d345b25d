// Stand-in for Cataclysm (not shipped with the mod): Laser_Beam_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Laser_Beam_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Laser_Beam_Renderer {
    /**
     * Both are null and render draws nothing, unlike Cataclysm.
     */
    public static final RenderType RENDER_TYPE_RED = null;
    public static final ResourceLocation TEXTURE_RED = null;

    public void render(Laser_Beam_Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }
}
