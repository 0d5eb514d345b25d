// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SmallMagicArrowRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.small_magic_arrow;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class SmallMagicArrowRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/small_magic_arrow.png");

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the arrow.
     */
    public void render(SmallMagicArrow entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public static ResourceLocation getTextureLocation() {
        return TEXTURE;
    }
}
