/*
 * At the head of each render call, the projectile owner's lightning hue recolours the two base
 * colours. The results are scaled to 0–255 integers and kept in six instance fields. Later in the
 * same call, six argument hooks read those fields back and substitute them as the colour arguments
 * of the two drawHull invocations. The hooks rely on the HEAD injection running first. The fields
 * hold only the colours of the projectile currently being drawn, and the next render call
 * overwrites them.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.electrocute.ElectrocuteProjectile;
import io.redspace.ironsspellbooks.entity.spells.electrocute.ElectrocuteRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * {@link ElectrocuteRenderer} draws an outer hull and an inner hull with two different base
 * colours. Both are passed through {@link HueColor#applyHue} with the caster's lightning hue at
 * the start of render(); the two drawHull calls are then targeted separately by ordinal and
 * given their RGB values via {@code @ModifyArg}.
 */
@Mixin(ElectrocuteRenderer.class)
public class ElectrocuteRendererMixin {
    /**
     * Base colours as 0–1 float RGB. They are recoloured fresh on every render, so the constants
     * themselves are never changed.
     */
    private static final Vector3f OUTER_BASE = new Vector3f(0.0f, 0.6117647f, 1.0f);
    private static final Vector3f INNER_BASE = new Vector3f(0.24705882f, 0.69803923f, 1.0f);

    @Unique private int torvotor$outerR;
    @Unique private int torvotor$outerG;
    @Unique private int torvotor$outerB;
    @Unique private int torvotor$innerR;
    @Unique private int torvotor$innerG;
    @Unique private int torvotor$innerB;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureColors(ElectrocuteProjectile entity, float entityYaw,
                                             float partialTicks, PoseStack poseStack,
                                             MultiBufferSource bufferSource,
                                             int packedLight, CallbackInfo ci) {
        Entity owner = entity.getOwner();
        // With no owner, the hue is NaN, and applyHue receives NaN rather than a looked-up hue.
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.LIGHTNING);
        Vector3f recoloredOuter = HueColor.applyHue(OUTER_BASE, hue);
        Vector3f recoloredInner = HueColor.applyHue(INNER_BASE, hue);
        // Each float channel is scaled by 255 and rounded to the nearest integer. For example, a
        // channel of 0.6117647 gives 155.99999, which rounds to 156, and a channel of 1.0 gives
        // 255.
        torvotor$outerR = Math.round(recoloredOuter.x() * 255.0f);
        torvotor$outerG = Math.round(recoloredOuter.y() * 255.0f);
        torvotor$outerB = Math.round(recoloredOuter.z() * 255.0f);
        torvotor$innerR = Math.round(recoloredInner.x() * 255.0f);
        torvotor$innerG = Math.round(recoloredInner.y() * 255.0f);
        torvotor$innerB = Math.round(recoloredInner.z() * 255.0f);
    }

    /**
     * drawHull's parameters are Vec3, Vec3, float, float, Pose, VertexConsumer and then four ints,
     * indexed 0 to 9. The handlers replace indices 6, 7 and 8, the first three ints, and leave
     * index 9 untouched.
     */
    private static final String DRAW_HULL =
            "Lio/redspace/ironsspellbooks/entity/spells/electrocute/ElectrocuteRenderer;drawHull(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;FFLcom/mojang/blaze3d/vertex/PoseStack$Pose;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIII)V";

    /**
     * Ordinal 0 selects the first drawHull call inside render, which receives the outer colour.
     * The original argument is discarded.
     */
    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 0),
            index = 6)
    private int torvotor$outerRArg(int original) { return torvotor$outerR; }

    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 0),
            index = 7)
    private int torvotor$outerGArg(int original) { return torvotor$outerG; }

    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 0),
            index = 8)
    private int torvotor$outerBArg(int original) { return torvotor$outerB; }

    /**
     * Ordinal 1 selects the second drawHull call, which receives the inner colour. If render's
     * call order changed, the two colours would swap.
     */
    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 1),
            index = 6)
    private int torvotor$innerRArg(int original) { return torvotor$innerR; }

    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 1),
            index = 7)
    private int torvotor$innerGArg(int original) { return torvotor$innerG; }

    @ModifyArg(method = "render",
            at = @At(value = "INVOKE", target = DRAW_HULL, ordinal = 1),
            index = 8)
    private int torvotor$innerBArg(int original) { return torvotor$innerB; }
}
