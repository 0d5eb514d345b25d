// Stand-in for Cataclysm (not shipped with the mod): Ignited_Berserker_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Ignited_Berserker_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class Ignited_Berserker_Renderer {
    public static final ResourceLocation BERSERKER_LAYER_TEXTURES = null;

    public ResourceLocation getTextureLocation(Ignited_Berserker_Entity entity) {
        return null;
    }

    public static class Ignited_Berserker_GlowLayer {
        /**
         * Empty in this stub, where the mod's glow layer draws an extra layer over the entity.
         */
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Ignited_Berserker_Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTick) {
        }
    }
}
