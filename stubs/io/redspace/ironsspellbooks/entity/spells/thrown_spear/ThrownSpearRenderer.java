// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ThrownSpearRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.thrown_spear;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class ThrownSpearRenderer {
    /**
     * Draws nothing here, unlike the mod's renderer, which draws the spear.
     */
    public void render(ThrownSpear entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }
}
