/*
 * Recolored leaf that falls under gravity, bounces with decaying strength and shrinks on each
 * ground contact. It is removed as soon as it nearly stops moving. The Provider passes the
 * requested velocity through unchanged.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class RecolorableLeafParticle extends DynamicHueParticle {

	private boolean touchedGround;
	/**
	 * Fraction of vertical speed kept on each bounce, starting between 0.6 and 0.8.
	 */
	private float bounciness;

	private RecolorableLeafParticle(ClientLevel level, double x, double y, double z,
			ResourceLocation texture, int frameCount,
			double xa, double ya, double za) {
		super(level, x, y, z, xa, ya, za, texture, frameCount);
		this.scale(random.nextFloat() * 0.15f + 0.10f);
		this.lifetime = (int) (20 + (Math.random() * 45));
		this.gravity = 1.3f;
		this.friction = 0.985f;
		this.quadSize = 0.25f;
		this.bounciness = 0.6f + random.nextFloat() * 0.2f;
		this.xd = xa;
		this.yd = ya;
		this.zd = za;
		this.setRandomFrame();
	}

	@Override
	public void tick() {
		// Before first ground contact, a lifetime below 30 grows one tick per tick until it
		// reaches 30, so airborne leaves live at least that long.
		if (!touchedGround && lifetime < 30) {
			lifetime += 1;
		}

		super.tick();

		if (onGround) {
			touchedGround = true;
			// Reverses and damps vertical speed; bounciness then drops 20%, so 0.7 becomes 0.56
			// for the next bounce.
			yd *= -bounciness;
			bounciness *= 0.8f;
			quadSize *= 0.9f;
		}

		Vec3 delta = new Vec3(x - xo, y - yo, z - zo);
		// Squared distance below 0.001 means under about 0.032 blocks moved this tick, which ends
		// the leaf.
		if (delta.lengthSqr() < 0.001) {
			this.remove();
		}
	}

	@Override
	public int getLightColor(float partialTick) {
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
			return new RecolorableLeafParticle(level, x, y, z,
					recoloredStrip(frames, options.hue, options.styleMode()), frames.length,
					dx, dy, dz);
		}
	}
}
