/*
 * Exposes the static TEXTURE_RED field of Laser_Beam_Renderer through a static Mixin accessor, so
 * LaserBeamRendererMixin can rebuild the beam render type from it.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Laser_Beam_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = Laser_Beam_Renderer.class, remap = false)
public interface LaserBeamRendererAccessor {
  @Accessor("TEXTURE_RED")
  static ResourceLocation torvotor$texture() {
    throw new AssertionError();
  }
}
