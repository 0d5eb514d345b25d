package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Ignited_Revenant_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the renderer's layer-texture constant so the glow-layer recolor can read it.
 * The {@code throw} body is replaced by the accessor at runtime.
 */
@Mixin(value = Ignited_Revenant_Renderer.class, remap = false)
public interface IgnitedRevenantRendererAccessor {

    /** The renderer's {@code IGNITED_REVENANT_LAYER_TEXTURES} location. */
    @Accessor("IGNITED_REVENANT_LAYER_TEXTURES")
    static ResourceLocation torvotor$layerTexture() { throw new AssertionError(); }
}
