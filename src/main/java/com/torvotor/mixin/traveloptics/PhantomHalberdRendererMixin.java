/*
 * Recolors Cataclysm's phantom halberd per entity inside render. Two field redirects replace reads
 * of the renderer's static RENDER_TYPE and DECAL with RenderTypes built on the recolored halberd
 * texture from PhantomHalberdRendererAccessor. An invoke redirect recolors the texture passed to
 * dragonExplosionAlpha. Each handler receives render's arguments, which supply the entity the
 * texture is recolored for.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Phantom_Halberd_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Halberd_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Cataclysm's phantom halberd renderer, recolored per entity: the renderer's
 * static {@link RenderType}s are replaced by ones built on the texture from
 * {@link TravelopticsAquaClient#recolorTexture}.
 */
@Mixin(value = Phantom_Halberd_Renderer.class, remap = false)
public abstract class PhantomHalberdRendererMixin {
    /**
     * A static field read has no receiver, so the handler takes only render's arguments. Its
     * return value stands in for RENDER_TYPE wherever render reads that field.
     */
    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/"
            + "Phantom_Halberd_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/"
                            + "Phantom_Halberd_Renderer;RENDER_TYPE:"
                            + "Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorMain(Phantom_Halberd_Entity entity,
                                                 float entityYaw,
                                                 float partialTicks,
                                                 PoseStack poseStack,
                                                 MultiBufferSource bufferSource,
                                                 int packedLight) {
        // A RenderType is requested on every read, with the texture recolored for this entity, so
        // two halberds can draw in different colours even though the field they replace is shared.
        return RenderType.entityCutoutNoCull(TravelopticsAquaClient.recolorTexture(
                PhantomHalberdRendererAccessor.torvotor$halberdTexture(), entity));
    }

    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/"
            + "Phantom_Halberd_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/"
                            + "Phantom_Halberd_Renderer;DECAL:"
                            + "Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorDecal(Phantom_Halberd_Entity entity,
                                                  float entityYaw,
                                                  float partialTicks,
                                                  PoseStack poseStack,
                                                  MultiBufferSource bufferSource,
                                                  int packedLight) {
        // The decal layer is built on the same main halberd texture as the body, through
        // entityDecal.
        return RenderType.entityDecal(TravelopticsAquaClient.recolorTexture(
                PhantomHalberdRendererAccessor.torvotor$halberdTexture(), entity));
    }

    /**
     * The first parameter is the texture render was passing; render's own arguments follow it.
     */
    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/"
            + "Phantom_Halberd_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/RenderType;"
                            + "dragonExplosionAlpha(Lnet/minecraft/resources/ResourceLocation;)"
                            + "Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorDiscard(ResourceLocation texture,
                                                    Phantom_Halberd_Entity entity,
                                                    float entityYaw,
                                                    float partialTicks,
                                                    PoseStack poseStack,
                                                    MultiBufferSource bufferSource,
                                                    int packedLight) {
        // Whatever texture render supplied is recolored, so this handler does not depend on which
        // field it came from. Only the texture changes, not the kind of render type.
        return RenderType.dragonExplosionAlpha(TravelopticsAquaClient.recolorTexture(texture, entity));
    }
}
