package com.torvotor.particle;

import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.resources.ResourceLocation;

/**
 * Base for particles that render one frame of a horizontal strip texture.
 * getRenderType() draws the particle with the recolored strip texture.
 */
public abstract class DynamicHueParticle extends SingleQuadParticle {
	/** Recolored strip texture. */
	protected final ResourceLocation texture;

	/** Number of frames packed horizontally in the strip. */
	protected final int frameCount;

	/**
	 * Index into the strip, 0 to frameCount - 1; it picks the U range in getU0/getU1.
	 */
	protected int frame;

	/**
	 * Passed to DynamicParticleRenderTypes.of together with the texture, so it picks which render
	 * type is used.
	 */
	protected boolean blend;
	protected boolean uMirror;

	/**
	 * frameCount must be at least 1; setRandomFrame and the UV math divide or draw by it.
	 */
	protected DynamicHueParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture, int frameCount) {
		super(level, x, y, z);
		this.texture = texture;
		this.frameCount = frameCount;
	}

	protected DynamicHueParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, ResourceLocation texture, int frameCount) {
		super(level, x, y, z, xd, yd, zd);
		this.texture = texture;
		this.frameCount = frameCount;
	}

	/**
	 * @param baseFrames ordered frame locations
	 * @param hueOrNaN target hue, or NaN
	 */
	public static ResourceLocation recoloredStrip(ResourceLocation[] baseFrames, float hueOrNaN) {
		return RuntimeHueTextures.getStrip(baseFrames, hueOrNaN, RuntimeHueTextures.contextMode());
	}

	public static ResourceLocation recoloredStrip(ResourceLocation[] baseFrames, float hueOrNaN, HueTextureMode mode) {
		return RuntimeHueTextures.getStrip(baseFrames, hueOrNaN, mode);
	}

	protected void setFrameFromAge() {
		// Clamping to 1 avoids division by zero for a particle created with lifetime 0.
		int lifetime = Math.max(1, this.lifetime);
		// Spreads age across the frames. For lifetime 20 and 4 frames, age 10 gives 10*3/20 = 1,
		// and only age 20 reaches frame 3.
		int frame = this.age * (this.frameCount - 1) / lifetime;
		// Clamps in case age runs past the lifetime or is negative.
		this.frame = Math.min(this.frameCount - 1, Math.max(0, frame));
	}

	protected void setRandomFrame() {
		// Throws if frameCount is 0.
		this.frame = this.random.nextInt(frameCount);
	}

	/**
	 * Pick u0/u1 based on strip frame (horizontal strip layout), swapped when
	 * uMirror is set.
	 */
	@Override
	protected float getU0() {
		// Frame 1 of 4 maps to U 0.25 to 0.5 of the strip.
		float lo = (float)this.frame / this.frameCount;
		float hi = (float)(this.frame + 1) / this.frameCount;
		// Mirroring swaps the edges instead of flipping the texture, so the same strip serves both
		// directions.
		return this.uMirror ? hi : lo;
	}

	@Override
	protected float getU1() {
		float lo = (float)this.frame / this.frameCount;
		float hi = (float)(this.frame + 1) / this.frameCount;
		return this.uMirror ? lo : hi;
	}

	@Override
	protected float getV0() {
		// Frames sit side by side horizontally, so every frame spans the full height.
		return 0.0F;
	}

	@Override
	protected float getV1() {
		return 1.0F;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return DynamicParticleRenderTypes.of(this.texture, this.blend);
	}
}
