// Stand-in for Cataclysm (not shipped with the mod): Wither_Homing_Missile_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Wither_Homing_Missile_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Wither_Homing_Missile_Renderer {
    /**
     * Null in this stub, where the mod's renderer names a texture.
     */
    public static final ResourceLocation TRAIL_TEXTURE = null;
    public static final ResourceLocation WITHER_MISSILE = null;

    public ResourceLocation getTextureLocation(Wither_Homing_Missile_Entity entity) {
        return null;
    }

    public void renderTrail(Wither_Homing_Missile_Entity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, float a, float b, float c, float d, int packedLight) {
    }
}
