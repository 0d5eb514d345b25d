package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Mine_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the static {@code Abyss_Mine_Renderer.ABYSS_MINE_TEXTURE}
 * field, so the {@code render} redirect can recolor it through the cached
 * {@code recolorTexture} pipeline.
 */
@Mixin(value = Abyss_Mine_Renderer.class, remap = false)
public interface AbyssMineRendererAccessor {

    /**
     * The accessor reads the static texture field without copying its value into this mod.
     */
    @Accessor("ABYSS_MINE_TEXTURE")
    static ResourceLocation torvotor$mineTexture() {
        // Mixin replaces this body at runtime, so the throw only runs if the accessor was never
        // applied.
        throw new AssertionError();
    }
}
