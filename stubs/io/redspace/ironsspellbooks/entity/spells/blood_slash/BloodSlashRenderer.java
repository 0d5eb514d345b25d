// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BloodSlashRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.blood_slash;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class BloodSlashRenderer {
    public void render(BloodSlashProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    private void drawSlash() {
    }
}
