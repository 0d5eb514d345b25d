// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicArrowRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.magic_arrow;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class MagicArrowRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/magic_arrow.png");

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the arrow.
     */
    public void render(MagicArrowProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public static ResourceLocation getTextureLocation() {
        return TEXTURE;
    }
}
