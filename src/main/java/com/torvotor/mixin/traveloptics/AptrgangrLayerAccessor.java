/*
 * Lets other code read the layer's static texture location through a Mixin accessor.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Aptrgangr_Layer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link Aptrgangr_Layer}'s static {@code LAYER} texture.
 */
@Mixin(value = Aptrgangr_Layer.class, remap = false)
public interface AptrgangrLayerAccessor {

    /**
     * Mixin supplies the body of this static accessor, so the throw runs only if the mixin was not
     * applied.
     */
    @Accessor("LAYER")
    static ResourceLocation torvotor$layerTexture() {
        throw new AssertionError();
    }
}
