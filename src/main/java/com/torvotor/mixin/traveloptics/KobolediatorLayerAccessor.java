/*
 * Exposes the static LAYER_TEXTURES field of Kobolediator_Layer through a static Mixin accessor,
 * so KobolediatorLayerMixin can read the original texture location.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Kobolediator_Layer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = Kobolediator_Layer.class, remap = false)
public interface KobolediatorLayerAccessor {
  @Accessor("LAYER_TEXTURES")
  static ResourceLocation torvotor$layerTexture() {
    throw new AssertionError();
  }
}
