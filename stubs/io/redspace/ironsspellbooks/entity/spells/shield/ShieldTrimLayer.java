// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShieldTrimLayer, a layer drawn on a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.shield;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class ShieldTrimLayer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/shield/trim.png");

    /**
     * Draws no trim here, unlike the mod's layer.
     */
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ShieldEntity entity,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                       float headPitch) {
    }
}
