/*
 * Drives a glowing particle that drifts with small random jitter and flickers between a near-black
 * tint and full white. The Provider builds each particle from a frame strip recolored by the
 * options' hue and style. Each tick the particle toggles its lit state on a random timer and eases
 * its color toward that state's target. Its lifetime keeps extending until the glow has faded.
 */
package com.torvotor.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class RecolorableFireflyParticle extends DynamicHueParticle {

	private static final Vector3f LIT_COLOR = new Vector3f(1, 1, 1);
	private static final Vector3f UNLIT_COLOR = new Vector3f(
			22f / 255f, 20f / 255f, 18f / 255f);

	private boolean lit;
	private float litTween;
	private int litTimer;
	private float wander;
	private final float flickerIntensity;

	private RecolorableFireflyParticle(ClientLevel level, double x, double y, double z,
			ResourceLocation texture, int frameCount,
			double xa, double ya, double za) {
		super(level, x, y, z, xa, ya, za, texture, frameCount);
		this.xd = xa;
		this.yd = ya;
		this.zd = za;
		this.scale(2.5f);
		this.lifetime = (int) (20 + (Math.random() * 90));
		this.gravity = 0.0f;
		this.lit = random.nextBoolean();
		this.litTween = lit ? 1 : 0;
		this.wander = random.nextFloat() * 2.5f;
		// Raises the random value to the fourth power, so wander spans 0 to about 39 and skews
		// low: a draw of 1.0 stays 1, while 2.0 becomes 16.
		this.wander *= this.wander * this.wander * this.wander;
		this.frame = 0;
		this.rCol = 1f;
		this.gCol = 1f;
		this.bCol = 1f;
		// Fraction of the remaining gap to the lit or unlit target that litTween covers each tick,
		// between 0.18 and 0.45.
		this.flickerIntensity = random.nextIntBetweenInclusive(18, 45) * 0.01f;
	}

	@Override
	public void tick() {
		float xj = random.nextFloat() * 0.001f * wander * (random.nextBoolean() ? 1 : -1);
		// The extra 0.00025 gives every tick a slight upward bias on top of the symmetric jitter.
		float yj = random.nextFloat() * 0.001f * wander * (random.nextBoolean() ? 1 : -1) + 0.00025f;
		float zj = random.nextFloat() * 0.001f * wander * (random.nextBoolean() ? 1 : -1);
		// Jitter strength decays 2% per tick, so after about 35 ticks it is roughly half its
		// starting value.
		this.wander *= 0.98f;

		if (this.onGround) {
			this.yd = Math.abs(yd);
		}

		this.xd += xj;
		this.yd += yj;
		this.zd += zj;

		// litTimer starts at 0, so the first tick always flips the starting lit state; later flips
		// come every 5 to 20 ticks.
		litTimer--;
		if (litTimer <= 0) {
			lit = !lit;
			litTimer = random.nextIntBetweenInclusive(5, 20);
		}
		// Exponential easing: with intensity 0.3 starting from 0 toward lit, litTween goes 0.3,
		// 0.51, 0.657 and so on.
		litTween = lit ? Mth.lerp(flickerIntensity, litTween, 1)
				: Mth.lerp(flickerIntensity, litTween, 0);

		rCol = Mth.lerp(litTween, UNLIT_COLOR.x(), LIT_COLOR.x());
		gCol = Mth.lerp(litTween, UNLIT_COLOR.y(), LIT_COLOR.y());
		bCol = Mth.lerp(litTween, UNLIT_COLOR.z(), LIT_COLOR.z());

		// While the particle is still brighter than 0.1, each final tick pushes its death back by
		// one tick, so it only disappears once mostly dark.
		if (age >= lifetime - 1 && litTween > 0.1f) {
			lifetime++;
		}

		super.tick();
	}

	@Override
	protected int getLightColor(float partialTick) {
		// Fixed full-bright packed light, so the particle ignores surrounding world light.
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
			return new RecolorableFireflyParticle(level, x, y, z,
					recoloredStrip(frames, options.hue, options.styleMode()), frames.length,
					dx, dy, dz);
		}
	}
}
