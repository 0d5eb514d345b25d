/*
 * Gives the blink recolor mixin a static getter for the activation overlay's frame array.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.overlay.SpectralBlinkActivationOverlay;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Expose {@code SpectralBlinkActivationOverlay}'s frame textures for recoloring. */
@Mixin(value = SpectralBlinkActivationOverlay.class, remap = false)
public interface SpectralBlinkOverlayAccessor {
    @Accessor("FRAME_TEXTURES")
    static ResourceLocation[] torvotor$frames() {
        // Mixin replaces this body with a read of the static field, so the throw is reached only
        // if the accessor was never applied.
        throw new AssertionError();
    }
}
