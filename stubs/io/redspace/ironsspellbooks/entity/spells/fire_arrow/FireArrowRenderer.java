// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireArrowRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.fire_arrow;

import com.mojang.blaze3d.vertex.PoseStack;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class FireArrowRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/fire_arrow.png");

    public void render(AbstractMagicProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public static ResourceLocation getTextureLocation() {
        return TEXTURE;
    }
}
