// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicMissileRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.magic_missile;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class MagicMissileRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/magic_missile.png");

    public ResourceLocation getTextureLocation(MagicMissileProjectile entity) {
        return TEXTURE;
    }

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the missile.
     */
    public void render(MagicMissileProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }
}
