/*
 * Recolours the Kobolediator's glow layer per entity. Every read of the static LAYER_TEXTURES
 * field inside render is redirected. The field's real value, fetched through
 * KobolediatorLayerAccessor, is passed with the rendered entity to recolorTextureGlow, and render
 * uses the result instead.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Kobolediator_Layer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Kobolediator_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolours the Kobolediator's glow layer texture per entity. */
@Mixin(value = Kobolediator_Layer.class, remap = false)
public abstract class KobolediatorLayerMixin {

  /**
   * A FIELD redirect replaces the static field read. Because the field is static, the handler
   * takes no instance argument and receives render's own parameters, which supply the entity.
   */
  @Redirect(method =
      "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I"
          + "Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Kobolediator_Entity;FFFFFF)V",
      at = @At(value = "FIELD",
          target = "Lcom/github/L_Ender/cataclysm/client/render/layer/Kobolediator_Layer;"
              + "LAYER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
  private ResourceLocation torvotor$recolorGlow(PoseStack poseStack, MultiBufferSource buffer,
      int packedLight, Kobolediator_Entity entity, float limbSwing, float limbSwingAmount,
      float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
    // The accessor returns the unmodified field value, so recolouring always starts from the base
    // texture rather than from an earlier result.
    return TravelopticsAquaClient.recolorTextureGlow(
        KobolediatorLayerAccessor.torvotor$layerTexture(), entity);
  }
}
