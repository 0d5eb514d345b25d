// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BlackHoleRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.black_hole;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class BlackHoleRenderer {
    public void render(BlackHole entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    private static void drawTriangle() {
    }
}
