/*
 * Recolors the magic missile texture and its flare vertex color with the owner's ender hue.
 * getTextureLocation is overridden with a texture keyed by that hue. The head of render shifts
 * FLARE_BASE_COLOR with HueColor.applyHue and stores the result as three 0–255 channel fields.
 * Three ModifyArg hooks then replace the red, green and blue arguments of every setColor(IIII)
 * call inside render, and the alpha argument is left alone. The channel fields belong to the
 * renderer instance and are overwritten on each render call.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.magic_missile.MagicMissileProjectile;
import io.redspace.ironsspellbooks.entity.spells.magic_missile.MagicMissileRenderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MagicMissileRenderer.class)
public class MagicMissileRendererMixin {

    /**
     * This is the flare color before the hue shift; applyHue receives it with the owner's hue, or
     * with NaN when there is no owner.
     */
    private static final Vector3f FLARE_BASE_COLOR = new Vector3f(1.0f, 0.7058824f, 1.0f);

    @Inject(
            method = "getTextureLocation",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(
            MagicMissileProjectile entity,
            CallbackInfoReturnable<ResourceLocation> cir
    ) {
        Entity owner = entity.getOwner();
        // A missile with no owner gets the NaN hue, which is passed to the texture lookup as is.
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.ENDER);
        cir.setReturnValue(TorvoTorTextures.MAGIC_MISSILE.at(hue));
    }

    /**
     * These fields hold red, green and blue for the current render call; they are only meaningful
     * after torvotor$captureFlareColor has run at the head of render.
     */
    @Unique
    private int torvotor$flareR;

    @Unique
    private int torvotor$flareG;

    @Unique
    private int torvotor$flareB;

    // Computes the hue-shifted flare color once per render call and stores it as 0-255 channels;
    // the @ModifyArg handlers below feed them into the setColor calls inside render.
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureFlareColor(
            MagicMissileProjectile entity,
            float yaw,
            float partialTicks,
            com.mojang.blaze3d.vertex.PoseStack poseStack,
            net.minecraft.client.renderer.MultiBufferSource bufferSource,
            int light,
            CallbackInfo ci
    ) {
        Entity owner = entity.getOwner();
        float hue = owner == null ? Float.NaN
                : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.ENDER);
        Vector3f result = com.torvotor.HueColor.applyHue(FLARE_BASE_COLOR, hue);
        // Each channel is scaled to 0–255 and rounded, so 1.0 becomes 255 and 0.5 becomes 128
        // (127.5 rounded). Values are not clamped.
        torvotor$flareR = Math.round(result.x() * 255f);
        torvotor$flareG = Math.round(result.y() * 255f);
        torvotor$flareB = Math.round(result.z() * 255f);
    }

    /**
     * This descriptor is shared by the three hooks, so all of them match the same set of setColor
     * calls.
     */
    private static final String VERTEX_COLOR =
            "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;";

    /**
     * Argument 0 is red, and it is replaced at every matching setColor call in render, not only
     * the first one.
     */
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "render",
            at = @At(value = "INVOKE", target = VERTEX_COLOR),
            index = 0
    )
    private int torvotor$flareRArg(int original) {
        return torvotor$flareR;
    }

    /**
     * Argument 1 is green, and it is replaced from the stored channel just as red is.
     */
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "render",
            at = @At(value = "INVOKE", target = VERTEX_COLOR),
            index = 1
    )
    private int torvotor$flareGArg(int original) {
        return torvotor$flareG;
    }

    /**
     * Argument 2 is blue; argument 3, the alpha, is never modified.
     */
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "render",
            at = @At(value = "INVOKE", target = VERTEX_COLOR),
            index = 2
    )
    private int torvotor$flareBArg(int original) {
        return torvotor$flareB;
    }

}
