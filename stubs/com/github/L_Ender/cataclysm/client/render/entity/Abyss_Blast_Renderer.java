// Stand-in for Cataclysm (not shipped with the mod): Abyss_Blast_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Abyss_Blast_Renderer {
    /**
     * These do nothing and return null here, unlike Cataclysm's renderer.
     */
    public void drawVertex() {
    }

    public ResourceLocation getTextureLocation(Abyss_Blast_Entity entity) {
        return null;
    }

    public void render(Abyss_Blast_Entity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
    }
}
