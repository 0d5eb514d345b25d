// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RayOfFrostRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ray_of_frost;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class RayOfFrostRenderer {
    public static final ResourceLocation TEXTURE_CORE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ray_of_frost/core.png");

    public static final ResourceLocation TEXTURE_OVERLAY = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ray_of_frost/overlay.png");

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the ray with its core and
     * overlay.
     */
    public void render(RayOfFrostVisualEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public ResourceLocation getTextureLocation(RayOfFrostVisualEntity entity) {
        return TEXTURE_CORE;
    }
}
