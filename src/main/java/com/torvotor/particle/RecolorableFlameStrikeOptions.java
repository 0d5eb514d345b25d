/*
 * Particle options for a flame strike, carrying a forward vector, mirror and vertical flags, a
 * scale, a hue and a style byte. The short constructor takes the style from the current
 * StyleContext. The explicit constructor is used by both codecs when decoding. styleMode turns the
 * stored byte back into a HueTextureMode.
 */
package com.torvotor.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.torvotor.StyleContext;
import com.torvotor.client.HueTextureMode;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class RecolorableFlameStrikeOptions implements ParticleOptions {
	public final Vector3f forward;
	public final boolean mirror;
	public final boolean vertical;
	public final float scale;
	public final float hue;
	/**
	 * Ordinal of a HueTextureMode; stored as a byte so the stream codec sends one byte.
	 */
	public final byte style;

	/**
	 * Not serialized by either codec; each codec captures it from the argument given to its
	 * factory.
	 */
	private final ParticleType<RecolorableFlameStrikeOptions> type;

	/** Style taken from the current StyleContext, RAMP if none. */
	public RecolorableFlameStrikeOptions(ParticleType<RecolorableFlameStrikeOptions> type,
			Vector3f forward, boolean mirror, boolean vertical, float scale, float hue) {
		// When StyleContext has no style, RAMP's ordinal is stored.
		this(type, forward, mirror, vertical, scale, hue,
				(byte) StyleContext.get(HueTextureMode.RAMP).ordinal());
	}

	/** Explicit style (wire decode). */
	public RecolorableFlameStrikeOptions(ParticleType<RecolorableFlameStrikeOptions> type,
			Vector3f forward, boolean mirror, boolean vertical, float scale, float hue,
			byte style) {
		this.type = type;
		this.forward = forward;
		this.mirror = mirror;
		this.vertical = vertical;
		this.scale = scale;
		this.hue = hue;
		this.style = style;
	}

	public HueTextureMode styleMode() {
		HueTextureMode[] values = HueTextureMode.values();
		// Any byte outside the enum's range falls back to RAMP, including negative values that a
		// byte above 127 becomes on decode.
		return (style >= 0 && style < values.length) ? values[style] : HueTextureMode.RAMP;
	}

	@Override
	public ParticleType<RecolorableFlameStrikeOptions> getType() {
		return type;
	}

	@SuppressWarnings("unchecked")
	public static MapCodec<RecolorableFlameStrikeOptions> codecFor(
			ParticleType<RecolorableFlameStrikeOptions> type) {
		// The style field is optional, so data without it decodes with style 0; all other fields
		// are required.
		return RecordCodecBuilder.mapCodec(instance -> instance
				.group(
						ExtraCodecs.VECTOR3F.fieldOf("forward")
								.forGetter(o -> o.forward),
						Codec.BOOL.fieldOf("mirror")
								.forGetter(o -> o.mirror),
						Codec.BOOL.fieldOf("vertical")
								.forGetter(o -> o.vertical),
						Codec.FLOAT.fieldOf("scale")
								.forGetter(o -> o.scale),
						Codec.FLOAT.fieldOf("hue")
								.forGetter(o -> o.hue),
						Codec.BYTE.optionalFieldOf("style", (byte) 0)
								.forGetter(o -> o.style))
				.apply(instance, (forward, mirror, vertical, scale, hue, style) -> new RecolorableFlameStrikeOptions(
						type, forward, mirror, vertical, scale, hue, style)));
	}

	@SuppressWarnings("unchecked")
	public static StreamCodec<RegistryFriendlyByteBuf, RecolorableFlameStrikeOptions> streamCodecFor(
			ParticleType<RecolorableFlameStrikeOptions> type) {
		// Fields are written and read in this exact order, so both sides must build the codec the
		// same way; the type travels with the codec, not in the buffer.
		return StreamCodec.composite(
				ByteBufCodecs.VECTOR3F, o -> o.forward,
				ByteBufCodecs.BOOL, o -> o.mirror,
				ByteBufCodecs.BOOL, o -> o.vertical,
				ByteBufCodecs.FLOAT, o -> o.scale,
				ByteBufCodecs.FLOAT, o -> o.hue,
				ByteBufCodecs.BYTE, o -> o.style,
				(forward, mirror, vertical, scale, hue, style) -> new RecolorableFlameStrikeOptions(type,
						forward, mirror, vertical, scale, hue, style));
	}
}
