/*
 * Particle options carrying one color vector, with its codecs built by the shared
 * ColorParticleOptions helpers.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

/**
 * Data descriptor for the recolorable portal frame particle; carries a color.
 */
public class RecolorablePortalFrameOptions extends ColorParticleOptions {
	/**
	 * The constructor reference makes both codecs decode into this subclass rather than the base
	 * class.
	 */
	public static final MapCodec<RecolorablePortalFrameOptions> CODEC = ColorParticleOptions.codec(RecolorablePortalFrameOptions::new);
	public static final StreamCodec<RegistryFriendlyByteBuf, RecolorablePortalFrameOptions> STREAM_CODEC = ColorParticleOptions.streamCodec(RecolorablePortalFrameOptions::new);

	public RecolorablePortalFrameOptions(Vector3f color) {
		super(color);
	}

	@Override
	public ParticleType<?> getType() {
		// Resolved from the registry entry on each call, so registration must finish before this
		// is used.
		return TorvoTorParticles.RECOLORABLE_PORTAL_FRAME.get();
	}
}
