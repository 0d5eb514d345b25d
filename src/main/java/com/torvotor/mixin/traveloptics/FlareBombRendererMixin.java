/*
 * Recolors the flare bomb on the client from the hue TravelopticsAqua reports for that entity. The
 * inner texture is replaced where getTextureLocation returns, and the outer texture by
 * intercepting render's read of OUTER_TEXTURES. The trail is recolored by rewriting the red, green
 * and blue arguments that render passes to renderTrail. Each channel handler rebuilds the same
 * hue-shifted base color and adds back the original channel's distance from that base. With no
 * client hue (NaN), every channel is returned as given.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Flare_Bomb_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Flare_Bomb_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Flare Bomb projectile: its inner and outer textures and its trail color
 * follow the entity's client hue.
 */
@Mixin(value = Flare_Bomb_Renderer.class, remap = false)
public abstract class FlareBombRendererMixin {

    /** Base trail color whose hue is replaced; the trail's offset from it is kept. */
    private static final float torvotor$BASE_R = 195 / 255f;
    /**
     * Green and blue parts of the base color. With red they form roughly (0.765, 0.373, 0.012),
     * the vector each trail handler passes to HueColor.replaceHue.
     */
    private static final float torvotor$BASE_G = 95 / 255f;
    private static final float torvotor$BASE_B = 3 / 255f;

    /** Recolors the inner bomb texture. */
    @Inject(
            method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorInner(Flare_Bomb_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // This runs at RETURN, so the texture getTextureLocation picked is the one handed to
        // recolorTextureGlow along with the entity.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureGlow(cir.getReturnValue(), entity));
    }

    /** Recolors the outer texture. */
    @Redirect(
            method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Flare_Bomb_Renderer;OUTER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorOuter(Flare_Bomb_Entity entityIn, float entityYaw,
            float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        // The field read is replaced wholesale, so the original value is fetched through the
        // accessor and recolored for this entity. entityIn comes from render's captured arguments.
        return TravelopticsAquaClient.recolorTexture(
                FlareBombRendererAccessor.torvotor$outerTexture(), entityIn);
    }

    /** Recolors the trail's R channel. */
    @ModifyArg(
            method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Flare_Bomb_Renderer;renderTrail(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;FFFFI)V"),
            index = 4)
    private float torvotor$trailR(Flare_Bomb_Entity entityIn, float partialTicks, PoseStack poseStack,
            MultiBufferSource bufferIn, float r, float g, float b, float a, int packedLightIn) {
        // Index 4 selects r in renderTrail's arguments (entity 0, partial ticks 1, pose stack 2,
        // buffer 3). The value returned here becomes the red passed to the trail.
        float hue = TravelopticsAqua.clientHueOf(entityIn);
        // NaN marks an entity with no client hue, so the original red is kept and the trail draws
        // as before.
        if (Float.isNaN(hue)) {
            return r;
        }
        Vector3f target = HueColor.replaceHue(
                new Vector3f(torvotor$BASE_R, torvotor$BASE_G, torvotor$BASE_B), hue);
        // This keeps the original offset from the base. If r is the base 195/255, the result is
        // exactly target.x(); if r is 0.1 above it, the result is target.x() + 0.1.
        return target.x() + (r - torvotor$BASE_R);
    }

    /** Recolors the trail's G channel. */
    @ModifyArg(
            method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Flare_Bomb_Renderer;renderTrail(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;FFFFI)V"),
            index = 5)
    private float torvotor$trailG(Flare_Bomb_Entity entityIn, float partialTicks, PoseStack poseStack,
            MultiBufferSource bufferIn, float r, float g, float b, float a, int packedLightIn) {
        // Each ModifyArg changes one argument, so each channel handler fetches the hue and
        // rebuilds the color on its own.
        float hue = TravelopticsAqua.clientHueOf(entityIn);
        if (Float.isNaN(hue)) {
            return g;
        }
        Vector3f target = HueColor.replaceHue(
                new Vector3f(torvotor$BASE_R, torvotor$BASE_G, torvotor$BASE_B), hue);
        // Index 5 selects g. The result is the hue-shifted base green plus g's offset from 95/255.
        return target.y() + (g - torvotor$BASE_G);
    }

    /** Recolors the trail's B channel. */
    @ModifyArg(
            method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Flare_Bomb_Renderer;renderTrail(Lcom/github/L_Ender/cataclysm/entity/projectile/Flare_Bomb_Entity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;FFFFI)V"),
            index = 6)
    private float torvotor$trailB(Flare_Bomb_Entity entityIn, float partialTicks, PoseStack poseStack,
            MultiBufferSource bufferIn, float r, float g, float b, float a, int packedLightIn) {
        float hue = TravelopticsAqua.clientHueOf(entityIn);
        if (Float.isNaN(hue)) {
            return b;
        }
        Vector3f target = HueColor.replaceHue(
                new Vector3f(torvotor$BASE_R, torvotor$BASE_G, torvotor$BASE_B), hue);
        // Index 6 selects b. A b equal to the base 3/255 returns target.z() alone.
        return target.z() + (b - torvotor$BASE_B);
    }
}
