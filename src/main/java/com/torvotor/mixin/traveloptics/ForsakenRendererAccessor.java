/*
 * Exposes ForsakenRenderer's two static texture fields to the glow layer redirects, which must
 * supply the original value themselves.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.render.entity.ForsakenRenderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Accessor for ForsakenRenderer's static TEXTURE_DARKNESS and TEXTURE_EYES fields.
@Mixin(value = ForsakenRenderer.class, remap = false)
public interface ForsakenRendererAccessor {
    /**
     * Mixin supplies the real body when the accessor is applied. The AssertionError is only
     * reached if it was not applied.
     */
    @Accessor("TEXTURE_DARKNESS")
    static ResourceLocation torvotor$darknessTexture() { throw new AssertionError(); }

    @Accessor("TEXTURE_EYES")
    static ResourceLocation torvotor$eyesTexture() { throw new AssertionError(); }
}
