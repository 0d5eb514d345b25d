/*
 * Recolored ember that is launched upward, falls under strong gravity and shrinks away. While
 * alive it spawns smoke particles less and more rarely as it ages. The Provider ignores the
 * requested velocity.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;

public class RecolorableLavaParticle extends DynamicHueParticle {

	private RecolorableLavaParticle(ClientLevel level, double x, double y, double z,
			ResourceLocation texture, int frameCount) {
		super(level, x, y, z, 0, 0, 0, texture, frameCount);
		this.gravity = 0.75f;
		this.friction = 0.999f;
		this.xd *= 0.8f;
		this.yd *= 0.8f;
		this.zd *= 0.8f;
		// Overwrites the vertical velocity with an upward launch of 0.05 to 0.45.
		this.yd = random.nextFloat() * 0.4f + 0.05f;
		this.quadSize *= random.nextFloat() * 2.0f + 0.2f;
		// Dividing by 0.2 to 1.0 gives a lifetime of 16 to 80 ticks, weighted toward the short
		// end.
		this.lifetime = (int) (16.0 / (Math.random() * 0.8 + 0.2));
		this.setFrameFromAge();
	}

	@Override
	public int getLightColor(float partialTick) {
		int packedLight = super.getLightColor(partialTick);
		// Keeps the sky light component and replaces block light with the maximum, so the ember
		// glows in darkness.
		int skyLight = packedLight >> 16 & 255;
		return 240 | skyLight << 16;
	}

	@Override
	public float getQuadSize(float scaleFactor) {
		// Quadratic shrink: at half its life the size is 1 minus 0.25, or 75%.
		float progress = (this.age + scaleFactor) / this.lifetime;
		return quadSize * (1.0f - progress * progress);
	}

	@Override
	public void tick() {
		super.tick();
		// Skipped once the base tick has removed the particle, so no smoke appears at its end.
		if (!this.removed) {
			float progress = (float) this.age / this.lifetime;
			// Smoke is almost certain early on and grows rarer as age approaches lifetime.
			if (this.random.nextFloat() > progress) {
				this.level.addParticle(ParticleTypes.SMOKE, x, y, z, xd, yd, zd);
			}
		}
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
			return new RecolorableLavaParticle(level, x, y, z,
					recoloredStrip(frames, options.hue, options.styleMode()), frames.length);
		}
	}
}
