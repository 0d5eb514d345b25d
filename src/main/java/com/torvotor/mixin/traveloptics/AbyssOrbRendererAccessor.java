package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Orb_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the static {@code Abyss_Orb_Renderer.TEXTURE_LOCATION} field,
 * so the {@code render} redirect can recolor it through the cached
 * {@code recolorTexture} pipeline.
 */
@Mixin(value = Abyss_Orb_Renderer.class, remap = false)
public interface AbyssOrbRendererAccessor {

    /**
     * The accessor reads the static texture field that the RENDER_TYPE redirect recolors.
     */
    @Accessor("TEXTURE_LOCATION")
    static ResourceLocation torvotor$orbTexture() {
        // Mixin replaces this body at runtime, so the throw only runs if the accessor was never
        // applied.
        throw new AssertionError();
    }
}
