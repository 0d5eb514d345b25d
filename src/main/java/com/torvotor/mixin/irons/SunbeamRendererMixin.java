/*
 * Tints both quads drawn by SunbeamRenderer with the Holy recolor of whoever cast the sunbeam. The
 * two color redirects run later in the same render call and read the field that the HEAD hook
 * filled. Because of this, the capture must come first, and the field is only meaningful within
 * one render call.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.sunbeam.SunbeamEntity;
import io.redspace.ironsspellbooks.entity.spells.sunbeam.SunbeamRenderer;
import io.redspace.ironsspellbooks.render.RenderHelper;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Sunbeam's two rendered quads by the caster's recolor hue.
 *
 * <p>The caster is looked up in {@link EntityCasterRegistry} at {@code HEAD} and stored in
 * {@link #torvotor$casterId}. Both {@code color(...)} calls in {@code render()}
 * (ordinals 0 and 1) pass their color through {@link RecolorClientState#recolorAsset}.
 */
@Mixin(SunbeamRenderer.class)
public abstract class SunbeamRendererMixin {

    /**
     * Instance state on the renderer, not on the entity. It keeps the previous sunbeam's caster
     * until the next HEAD capture overwrites it.
     */
    @Unique
    private UUID torvotor$casterId;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureCaster(
            SunbeamEntity entity, float entityYaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CallbackInfo ci) {
        torvotor$casterId = EntityCasterRegistry.get(entity.getUUID());
    }

    /**
     * Ordinal 0 is the first color(FFF) call in render. The redirect must return the builder so
     * the chained quad calls continue.
     */
    @Redirect(method = "render",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/render/RenderHelper$QuadBuilder;color(FFF)Lio/redspace/ironsspellbooks/render/RenderHelper$QuadBuilder;",
                    ordinal = 0))
    private RenderHelper.QuadBuilder torvotor$recolorOuter(
            RenderHelper.QuadBuilder builder, float r, float g, float b) {
        // The base color passed by render is the input to recolorAsset, so any change to that
        // original color still carries through the recolor.
        Vector3f recolored = RecolorClientState.recolorAsset(
                torvotor$casterId, RecolorSchool.HOLY, new Vector3f(r, g, b));
        return builder.color(recolored.x(), recolored.y(), recolored.z());
    }

    /**
     * Same transform for ordinal 1, the second color call. If render gains or loses a color(FFF)
     * call, both ordinals must be checked again.
     */
    @Redirect(method = "render",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/render/RenderHelper$QuadBuilder;color(FFF)Lio/redspace/ironsspellbooks/render/RenderHelper$QuadBuilder;",
                    ordinal = 1))
    private RenderHelper.QuadBuilder torvotor$recolorInner(
            RenderHelper.QuadBuilder builder, float r, float g, float b) {
        Vector3f recolored = RecolorClientState.recolorAsset(
                torvotor$casterId, RecolorSchool.HOLY, new Vector3f(r, g, b));
        return builder.color(recolored.x(), recolored.y(), recolored.z());
    }
}
