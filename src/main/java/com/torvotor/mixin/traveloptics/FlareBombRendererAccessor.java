package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Flare_Bomb_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes {@link Flare_Bomb_Renderer}'s outer texture for recoloring. */
@Mixin(value = Flare_Bomb_Renderer.class, remap = false)
public interface FlareBombRendererAccessor {

    /** The outer texture of the flare bomb. */
    @Accessor("OUTER_TEXTURES")
    static ResourceLocation torvotor$outerTexture() {
        // Mixin replaces this body with the static field read. The throw only runs if the accessor
        // was never applied.
        throw new AssertionError();
    }
}
