// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ArcaneShackleRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ender_chain;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class ArcaneShackleRenderer {
    public void render(ArcaneShackleProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }
}
