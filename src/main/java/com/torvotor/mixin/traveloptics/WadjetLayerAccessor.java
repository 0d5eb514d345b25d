/*
 * Mixin accessor interface that gives static read access to Wadjet_Layer's LAYER_TEXTURES field;
 * WadjetLayerMixin uses it.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Wadjet_Layer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes Wadjet_Layer's static LAYER_TEXTURES. */
@Mixin(value = Wadjet_Layer.class, remap = false)
public interface WadjetLayerAccessor {
    @Accessor("LAYER_TEXTURES")
    static ResourceLocation torvotor$layerTexture() {
        // When the mixin applies, Mixin replaces this body with the field read; the throw is
        // reached only if that never happened.
        throw new AssertionError();
    }
}
