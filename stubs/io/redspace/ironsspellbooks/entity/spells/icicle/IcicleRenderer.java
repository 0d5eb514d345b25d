// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IcicleRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.icicle;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class IcicleRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/icicle.png");

    public ResourceLocation getTextureLocation(IcicleProjectile entity) {
        return TEXTURE;
    }

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the icicle.
     */
    public void render(IcicleProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }
}
