/*
 * Makes the stele renderer start its colour blend from a per-entity baseline instead of a fixed
 * one. Three redirects each catch one of the `Mth.lerp` calls in `render`. Each asks
 * `torvotor$base` for the start colour, so the entity's hue is looked up once per channel on every
 * render. The blend fraction and end value are passed through unchanged, so only the starting side
 * of the fade changes.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Ancient_Desert_Stele_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tints the Ancient Desert Stele.
 *
 * {@code render} blends its colour with three {@code Mth.lerp(pct, start, end)} calls, one per channel
 * ({@code ordinal} 0 = red, 1 = green, 2 = blue). Each start value is replaced by the matching channel of the
 * baseline colour (#c35a00) hue-shifted to the entity's hue. With no hue (NaN) the baseline is used unchanged.
 */
@Mixin(value = Ancient_Desert_Stele_Renderer.class, remap = false)
public abstract class AncientDesertSteleRendererMixin {

    /**
     * Channels on a 0–1 scale, with x, y and z read as red, green and blue. This one instance is
     * returned as is whenever there is no hue, so callers only read from it.
     */
    private static final Vector3f torvotor$BASE = new Vector3f(0.7647059f, 0.3529412f, 0.0f);

    /**
     * The parameters after `start` and `end` are `render`'s own arguments, which give the handler
     * the entity. Ordinal 0 is the first `lerp(FFF)` call in `render`, so the channel mapping
     * depends on the order of those calls there.
     */
    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Ancient_Desert_Stele_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/Mth;lerp(FFF)F", ordinal = 0))
    private float torvotor$lerpR(float pct, float start, float end,
                                      Ancient_Desert_Stele_Entity entity, float yaw, float partialTick,
                                      PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // With `pct` at 0 the result is the recoloured red start; with `pct` at 1 it is `end`,
        // whatever the hue.
        return Mth.lerp(pct, torvotor$base(entity).x(), end);
    }

    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Ancient_Desert_Stele_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/Mth;lerp(FFF)F", ordinal = 1))
    private float torvotor$lerpG(float pct, float start, float end,
                                      Ancient_Desert_Stele_Entity entity, float yaw, float partialTick,
                                      PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        return Mth.lerp(pct, torvotor$base(entity).y(), end);
    }

    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Ancient_Desert_Stele_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/Mth;lerp(FFF)F", ordinal = 2))
    private float torvotor$lerpB(float pct, float start, float end,
                                      Ancient_Desert_Stele_Entity entity, float yaw, float partialTick,
                                      PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        return Mth.lerp(pct, torvotor$base(entity).z(), end);
    }

    /**
     * A NaN from `entityHueOf` means the entity has no hue, and the baseline is used as is.
     */
    private static Vector3f torvotor$base(Ancient_Desert_Stele_Entity entity) {
        float hue = TravelopticsAqua.entityHueOf(entity);
        return Float.isNaN(hue) ? torvotor$BASE : HueColor.replaceHue(torvotor$BASE, hue);
    }
}
