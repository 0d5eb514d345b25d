/*
 * Exposes the phantom halberd renderer's two private static textures as static accessors. Mixin
 * supplies the bodies when it applies this accessor, so the AssertionError lines are reached only
 * if it is not applied.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Phantom_Halberd_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes Cataclysm's private phantom-halberd textures so
 * {@link PhantomHalberdRendererMixin} can derive their recolored variants.
 */
@Mixin(value = Phantom_Halberd_Renderer.class, remap = false)
public interface PhantomHalberdRendererAccessor {
    @Accessor("PHANTOM_HALBERD")
    static ResourceLocation torvotor$halberdTexture() {
        throw new AssertionError();
    }

    @Accessor("PHANTOM_HALBERD_DISCARD")
    static ResourceLocation torvotor$discardTexture() {
        throw new AssertionError();
    }
}
