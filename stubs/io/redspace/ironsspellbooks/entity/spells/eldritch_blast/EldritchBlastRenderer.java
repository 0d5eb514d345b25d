// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EldritchBlastRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.eldritch_blast;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class EldritchBlastRenderer {
    public static final ResourceLocation TEXTURE_CORE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/eldritch_blast/core.png");

    public static final ResourceLocation TEXTURE_OVERLAY = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/eldritch_blast/overlay.png");

    public void render(EldritchBlastVisualEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public ResourceLocation getTextureLocation(EldritchBlastVisualEntity entity) {
        return TEXTURE_CORE;
    }
}
