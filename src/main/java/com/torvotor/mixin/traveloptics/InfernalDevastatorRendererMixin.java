/*
 * Swaps the layer the Infernal Devastator item renderer adds in its constructor. The first
 * addRenderLayer call is redirected and the layer the original code built is dropped. A
 * TravelopticsEmissiveLayer using a fixed layer texture, the fire school and RED_MASK mode is
 * registered in its place.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.infernal_devastator.InfernalDevastatorRenderer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsEmissiveLayer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Replaces the Infernal Devastator's first render layer with a hue-shifted emissive layer pointed at
 * {@code infernal_devastator_layer.png}. */
@Mixin(value = InfernalDevastatorRenderer.class, remap = false)
public abstract class InfernalDevastatorRendererMixin {

  /**
   * Texture handed to the replacement layer; it is in the traveloptics namespace, so it resolves
   * against that mod's asset path.
   */
  private static final ResourceLocation torvotor$LAYER =
      ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/infernal_devastator_layer.png");

  /**
   * ordinal = 0 limits the redirect to the first addRenderLayer call inside the no-arg
   * constructor, and any later calls there run unchanged. The original argument is ignored, so
   * that layer is never added.
   */
  @Redirect(method = "<init>()V", at = @At(value = "INVOKE",
      target = "Lcom/gametechbc/traveloptics/entity/item/infernal_devastator/InfernalDevastatorRenderer;"
          + "addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)"
          + "Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
      ordinal = 0))
  private GeoItemRenderer<?> torvotor$glowLayer(InfernalDevastatorRenderer self, GeoRenderLayer original) {
    // Returning self.addRenderLayer's result gives the constructor's call site the value it
    // expects. The colour and trailing constants are passed to the layer as given.
    return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self, torvotor$LAYER, RecolorSchool.FIRE,
        HueTextureMode.RED_MASK, 1f, 1f, 1f, 1f, 0xF000F0, OverlayTexture.NO_OVERLAY));
  }
}
