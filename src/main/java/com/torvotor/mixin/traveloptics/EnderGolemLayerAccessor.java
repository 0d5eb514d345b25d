package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Ender_Golem_Layer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the layer's static emissive texture so the glow overlay can be recolored. */
@Mixin(value = Ender_Golem_Layer.class, remap = false)
public interface EnderGolemLayerAccessor {

    /**
     * This is a static accessor for the layer's texture constant, used by EnderGolemLayerMixin as
     * the source image to recolor.
     */
    @Accessor("ENDER_GOLEM_LAYER_TEXTURES")
    static ResourceLocation torvotor$layerTexture() {
        // Mixin replaces this body when it applies the accessor, so the throw is never reached at
        // runtime.
        throw new AssertionError();
    }
}
