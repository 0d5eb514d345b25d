/*
 * Mixin that changes the texture Wadjet_Layer draws in render. A Redirect on the read of the
 * static LAYER_TEXTURES field returns TravelopticsAquaClient.recolorTextureGlow of the original
 * location for the entity being rendered. The original location is fetched through
 * WadjetLayerAccessor instead of a Shadow field.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Wadjet_Layer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Wadjet's glow layer: the layer texture is recolored for the rendered entity through
 * {@link TravelopticsAquaClient#recolorTextureGlow}.
 */
@Mixin(value = Wadjet_Layer.class, remap = false)
public abstract class WadjetLayerMixin {
    /**
     * The field is static, so the handler has no owner parameter. It captures render's full
     * parameter list only to reach the Wadjet_Entity, and the other captured values are unused.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Wadjet_Entity;FFFFFF)V",
        at = @At(value = "FIELD", target = "Lcom/github/L_Ender/cataclysm/client/render/layer/Wadjet_Layer;LAYER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorGlow(PoseStack poseStack, MultiBufferSource bufferSource,
                                                       int packedLight, Wadjet_Entity entity, float partialTick,
                                                       float limbSwing, float limbSwingAmount, float ageInTicks,
                                                       float netHeadYaw, float headPitch) {
        // The accessor reads LAYER_TEXTURES directly and is not itself inside render, so this read
        // is not caught by the redirect and returns the unmodified location.
        return TravelopticsAquaClient.recolorTextureGlow(WadjetLayerAccessor.torvotor$layerTexture(), entity);
    }
}
