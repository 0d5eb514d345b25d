// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpellRenderingHelper, the beam drawing of its spells (shape only).
package io.redspace.ironsspellbooks.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * These methods draw nothing here, unlike the mod's beam rendering.
 */
public class SpellRenderingHelper {
    public static void renderRayOfSiphoning(LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource,
                                            float partialTicks) {
    }

    public static void drawHull(Vec3 from, Vec3 to, float width, float height, PoseStack.Pose pose,
                                VertexConsumer consumer, int r, int g, int b, int a, float uvMin, float uvMax) {
    }

    public static void drawQuad(Vec3 from, Vec3 to, float width, float height, PoseStack.Pose pose,
                                VertexConsumer consumer, int r, int g, int b, int a, float uvMin, float uvMax) {
    }
}
