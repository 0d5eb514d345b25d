/*
 * Tints BloodSlashProjectile's rendered slash with the caster's Blood hue. At the head of render,
 * the color is looked up for the entity's registered owner, recolored from a fixed base and cached
 * as 0–255 ints. Each setColor call in drawSlash then gets those cached red, green and blue values
 * in place of its own, while its alpha argument stays as written. The cache lives on the renderer,
 * so it reflects only the projectile most recently passed to render.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.blood_slash.BloodSlashProjectile;
import io.redspace.ironsspellbooks.entity.spells.blood_slash.BloodSlashRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Computes the recolored slash color once per render, then swaps the RGB arguments of every
 * {@code VertexConsumer.setColor} call in {@code drawSlash} for it.
 */
@Mixin(BloodSlashRenderer.class)
public abstract class BloodSlashRendererMixin {

    /**
     * Base color that the Blood hue recolors; scaled by 255 it is (90, 0, 10).
     */
    private static final Vector3f SLASH_BASE_COLOR = new Vector3f(0.3529412f, 0.0f, 0.039215688f);

    @Unique private int torvotor$r;
    @Unique private int torvotor$g;
    @Unique private int torvotor$b;

    /**
     * Runs at the start of every render call and overwrites the previous projectile's cached
     * color.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureColor(BloodSlashProjectile entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CallbackInfo ci) {
        UUID ownerUuid = EntityCasterRegistry.get(entity.getUUID());
        Vector3f c = RecolorClientState.recolorAsset(ownerUuid, RecolorSchool.BLOOD, SLASH_BASE_COLOR);
        // Math.round gives the nearest int, e.g. 0.039215688 × 255 = 10.0 becomes 10.
        torvotor$r = Math.round(c.x() * 255.0f);
        torvotor$g = Math.round(c.y() * 255.0f);
        torvotor$b = Math.round(c.z() * 255.0f);
    }

    @ModifyArg(method = "drawSlash", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"), index = 0)
    private int torvotor$recolorR(int original) { return torvotor$r; }

    @ModifyArg(method = "drawSlash", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"), index = 1)
    private int torvotor$recolorG(int original) { return torvotor$g; }

    @ModifyArg(method = "drawSlash", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"), index = 2)
    private int torvotor$recolorB(int original) { return torvotor$b; }
}
