// Stand-in for Cataclysm (not shipped with the mod): Abyss_Orb_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Orb_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Abyss_Orb_Renderer {
    /**
     * Null in this stub, where the mod's renderer holds a real render type.
     */
    public static final RenderType RENDER_TYPE = null;
    public static final ResourceLocation TEXTURE_LOCATION = null;

    public ResourceLocation getTextureLocation(Abyss_Orb_Entity entity) {
        return null;
    }

    public void render(Abyss_Orb_Entity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
