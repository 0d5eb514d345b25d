// Stand-in for Cataclysm (not shipped with the mod): Abyss_Mine_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Mine_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Abyss_Mine_Renderer {
    /**
     * Null here, and render draws nothing, unlike Cataclysm's renderer.
     */
    public static final ResourceLocation ABYSS_MINE_TEXTURE = null;

    public ResourceLocation getTextureLocation(Abyss_Mine_Entity entity) {
        return null;
    }

    public void render(Abyss_Mine_Entity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
