/*
 * Gives the teleport overlay recolor mixin a static getter for that overlay's frame array.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.overlay.SpectralBlinkOverlay;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Expose {@code SpectralBlinkOverlay}'s frame textures for recoloring. */
@Mixin(value = SpectralBlinkOverlay.class, remap = false)
public interface SpectralBlinkTeleportOverlayAccessor {
    @Accessor("FRAME_TEXTURES")
    static ResourceLocation[] torvotor$frames() {
        // Mixin swaps this body for the static field read, so the throw runs only if the accessor
        // was not applied.
        throw new AssertionError();
    }
}
