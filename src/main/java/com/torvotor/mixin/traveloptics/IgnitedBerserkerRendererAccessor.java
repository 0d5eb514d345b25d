package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Ignited_Berserker_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the berserker layer-texture constant for the glow-layer recolor.
 */
@Mixin(value = Ignited_Berserker_Renderer.class, remap = false)
public interface IgnitedBerserkerRendererAccessor {
    /** The renderer's {@code BERSERKER_LAYER_TEXTURES} location. */
    @Accessor("BERSERKER_LAYER_TEXTURES")
    static ResourceLocation torvotor$layerTexture() {
        // Never runs; Mixin replaces this body with a read of the static field.
        throw new AssertionError();
    }
}
