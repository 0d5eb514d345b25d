// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ElectrocuteRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.electrocute;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.Vec3;

public class ElectrocuteRenderer {
    public void render(ElectrocuteProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    private static void drawHull(Vec3 from, Vec3 to, float width, float height, PoseStack.Pose pose, VertexConsumer consumer,
                                 int r, int g, int b, int a) {
    }
}
