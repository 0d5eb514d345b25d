/*
 * Recolors the siphoning ray to the rendering entity's chosen blood color. At the start of
 * renderRayOfSiphoning, the base color is passed through RecolorClientState.recolorAsset for that
 * entity. The result is converted to 0–255 integers and stored in three static fields. The six
 * argument modifiers then feed those integers into every drawHull and drawQuad call in the method.
 * The capture must run before the draw calls read the fields, which is why it sits at HEAD. The
 * fields keep the last ray's color until the next call overwrites them.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.render.SpellRenderingHelper;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpellRenderingHelper.class)
public class SpellRenderingHelperMixin {
    /**
     * Input to the recolor step, with channels in the 0–1 range. Its first channel is 0.69803923 ×
     * 255 = 178.0, so a result equal to this base yields 178, 0, 0.
     */
    private static final Vector3f SIPHON_BEAM_BASE_COLOR = new Vector3f(0.69803923f, 0.0f, 0.0f);

    @Unique
    private static int torvotor$r;
    @Unique
    private static int torvotor$g;
    @Unique
    private static int torvotor$b;

    @Inject(method = "renderRayOfSiphoning", at = @At("HEAD"))
    private static void torvotor$captureColor(
            LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource,
            float partialTicks, CallbackInfo ci) {

        // A null entity passes a null caster UUID on, rather than failing on getUUID.
        UUID casterId = entity == null ? null : entity.getUUID();
        Vector3f out = RecolorClientState.recolorAsset(casterId, RecolorSchool.BLOOD, SIPHON_BEAM_BASE_COLOR);

        // Each channel is scaled from 0–1 to 0–255 and rounded, e.g. 0.5 × 255 = 127.5 rounds to
        // 128.
        torvotor$r = Math.round(out.x() * 255f);
        torvotor$g = Math.round(out.y() * 255f);
        torvotor$b = Math.round(out.z() * 255f);
    }

    /**
     * Index 6 is the first int parameter of drawHull, after two Vec3s, two floats, the pose and
     * the vertex consumer. Indices 7 and 8 follow, while the fourth int at index 9 and the
     * trailing floats keep their original values.
     */
    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawHull(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 6)
    private static int torvotor$hullR(int r) {
        return torvotor$r;
    }

    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawHull(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 7)
    private static int torvotor$hullG(int g) {
        return torvotor$g;
    }

    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawHull(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 8)
    private static int torvotor$hullB(int b) {
        return torvotor$b;
    }

    /**
     * drawQuad has the same parameter layout, so indices 6–8 again pick its first three ints and
     * the quads get the same captured color as the hulls.
     */
    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawQuad(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 6)
    private static int torvotor$quadR(int r) {
        return torvotor$r;
    }

    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawQuad(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 7)
    private static int torvotor$quadG(int g) {
        return torvotor$g;
    }

    @ModifyArg(method = "renderRayOfSiphoning",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/render/SpellRenderingHelper;drawQuad(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIIIFF)V"),
               index = 8)
    private static int torvotor$quadB(int b) {
        return torvotor$b;
    }
}
