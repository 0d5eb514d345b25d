// Stand-in for Mowzie's Mobs (not shipped with the mod): RenderSunstrike, the sunstrike's renderer.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySunstrike;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class RenderSunstrike {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mowziesmobs", "textures/effects/sunstrike.png");

    /**
     * Draws nothing here, unlike the real renderer.
     */
    public void render(EntitySunstrike entity, float entityYaw, float partialTicks, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
    }
}
