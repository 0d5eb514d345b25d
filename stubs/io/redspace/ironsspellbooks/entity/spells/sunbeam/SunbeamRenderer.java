// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SunbeamRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.sunbeam;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class SunbeamRenderer {
    /**
     * Draws nothing here, unlike the mod's renderer, which draws the beam.
     */
    public void render(SunbeamEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }
}
