/*
 * Recolored particle that floats upward with small random sideways drift, short life and frames
 * advanced by age. The Provider recolors the frame strip from the options' hue and style.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Recolorable HnS Generic particle. Simple floating particle with
 * random horizontal mirroring.
 */
public class RecolorableHnSGenericParticle extends DynamicHueParticle {

	private RecolorableHnSGenericParticle(ClientLevel level, double x, double y, double z,
			ResourceLocation texture, int frameCount,
			double xa, double ya, double za) {
		super(level, x, y, z, xa, ya, za, texture, frameCount);
		this.xd = xa;
		this.yd = ya;
		this.zd = za;
		// Random size factor between 0.5 and 1.0.
		this.scale(random.nextFloat() * 0.5f + 0.5f);
		// Lives 10 to 19 ticks.
		this.lifetime = (int) (10 + (Math.random() * 10));
		this.setFrameFromAge();
		// Negative gravity makes the particle rise rather than fall.
		this.gravity = -0.01f;
		this.uMirror = this.random.nextBoolean();
	}

	@Override
	public void tick() {
		// The base tick runs first, so the drift added below only affects movement on the next
		// tick.
		super.tick();
		xd += random.nextFloat() / 500 * (random.nextBoolean() ? 1 : -1);
		// Only upward, up to 0.01 per tick, so the climb speeds up over the particle's life.
		yd += random.nextFloat() / 100;
		zd += random.nextFloat() / 500 * (random.nextBoolean() ? 1 : -1);
		setFrameFromAge();
	}

	@Override
	protected int getLightColor(float partialTick) {
		return 0x00F000F0;
	}

	// -- Provider --

	public static class Provider implements ParticleProvider<HueParticleOptions> {
		private final ResourceLocation[] frames;

		public Provider(ResourceLocation[] frames) {
			this.frames = frames;
		}

		@Override
		public Particle createParticle(HueParticleOptions options, ClientLevel level,
				double x, double y, double z, double dx, double dy, double dz) {
			return new RecolorableHnSGenericParticle(level, x, y, z,
					recoloredStrip(frames, options.hue, options.styleMode()), frames.length,
					dx, dy, dz);
		}
	}
}
