package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Wither_Homing_Missile_Renderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the renderer's private static textures to the missile mixin.
 */
@Mixin(value = Wither_Homing_Missile_Renderer.class, remap = false)
public interface WitherHomingMissileRendererAccessor {
	// The private static textures have no getters, so they are read through accessors.
	@Accessor("WITHER_MISSILE")
	static ResourceLocation torvotor$missileTexture() {
		// Mixin replaces this body, so the error is only reached if the accessor was never
		// applied.
		throw new AssertionError();
	}

	@Accessor("TRAIL_TEXTURE")
	static ResourceLocation torvotor$trailTexture() {
		throw new AssertionError();
	}
}
