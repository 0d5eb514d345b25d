/*
 * Exposes the segment renderer's static TEXTURE_CONNECTOR field to this mod's code through a
 * generated static getter.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.render.entity.GumWormSegmentRenderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = GumWormSegmentRenderer.class, remap = false)
public interface GumWormSegmentRendererAccessor {
    /**
     * Mixin replaces this body with a read of the field; the throw is reached only if the accessor
     * was not applied.
     */
    @Accessor("TEXTURE_CONNECTOR")
    static ResourceLocation torvotor$connectorTexture() { throw new AssertionError(); }
}
