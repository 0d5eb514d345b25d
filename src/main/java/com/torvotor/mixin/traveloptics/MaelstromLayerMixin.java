/*
 * Swaps the texture that MaelstromLayer's render method reads from its static LAYER field for a
 * recolored one. A redirect on that field read receives render's own arguments. It rebuilds the
 * layer texture location in the traveloptics namespace and passes it, with the rendered entity, to
 * TravelopticsAquaClient.recolorTexture. render then uses the returned location wherever it would
 * have read LAYER.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.maelstrom.MaelstromEntity;
import com.gametechbc.traveloptics.entity.projectiles.maelstrom.MaelstromLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Repoints the {@code MaelstromLayer}'s texture to a recolored copy of the layer texture, using the
 * rendered entity's hue.
 */
@Mixin(value = MaelstromLayer.class, remap = false)
public abstract class MaelstromLayerMixin {

   /**
    * Remapping is off, so the method and field descriptors must match the target's names exactly.
    * Because LAYER is read statically, no owner instance comes in, and the handler's parameters
    * are render's parameters in the same order.
    */
   @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/maelstrom/MaelstromEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
           at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/projectiles/maelstrom/MaelstromLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
   private ResourceLocation torvotor$recolorLayer(PoseStack poseStack, MaelstromEntity animatable,
                                                       software.bernie.geckolib.cache.object.BakedGeoModel bakedModel,
                                                       RenderType renderType, MultiBufferSource bufferSource,
                                                       VertexConsumer buffer,
                                                       float partialTick, int packedLight, int packedOverlay) {
      // The location is rebuilt on every call instead of being read from LAYER. It must name the
      // same file as LAYER so the recolor starts from the intended texture.
      ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/entity/maelstrom_layer.png");
      // recolorTexture receives the animatable, so the returned location can differ from one
      // rendered entity to another.
      return TravelopticsAquaClient.recolorTexture(base, animatable);
   }
}
