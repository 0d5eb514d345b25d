package com.torvotor.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.torvotor.client.HueTextureMode;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Shared particle options for dynamic-hue particles, carrying a {@code hue}
 * float and a {@code style} byte. Codecs are built per particle type
 * ({@link #codecFor}, {@link #streamCodecFor}).
 * <p>
 * {@code style} is a {@link com.torvotor.client.HueTextureMode} ordinal;
 * out-of-range values fall back to RAMP. The two-argument constructor uses
 * style 0.
 */
public class HueParticleOptions implements ParticleOptions {
	/**
	 * Target hue for the runtime-recolored texture; passed through unchanged to the texture
	 * lookup.
	 */
	public final float hue;
	/**
	 * Signed byte, so values of 128 and above read as negative and fall back to RAMP in
	 * styleMode().
	 */
	public final byte style;
	/**
	 * The type is not serialized; the codec built for each type supplies it when decoding.
	 */
	private final ParticleType<HueParticleOptions> type;

	public HueParticleOptions(ParticleType<HueParticleOptions> type, float hue) {
		// Style 0 is the first HueTextureMode constant, the same default the map codec uses when
		// "style" is absent.
		this(type, hue, (byte)0);
	}

	public HueParticleOptions(ParticleType<HueParticleOptions> type, float hue, byte style) {
		this.type = type;
		this.hue = hue;
		this.style = style;
	}

	public HueTextureMode styleMode() {
		HueTextureMode[] values = HueTextureMode.values();
		// Out-of-range styles map to RAMP rather than throwing, so data carrying a mode this
		// client lacks still renders.
		return style >= 0 && style < values.length ? values[style] : HueTextureMode.RAMP;
	}

	@Override
	public ParticleType<HueParticleOptions> getType() {
		return this.type;
	}

	public static MapCodec<HueParticleOptions> codecFor(ParticleType<HueParticleOptions> type) {
		// "style" is optional and defaults to 0, so data with only "hue" still decodes.
		return RecordCodecBuilder.mapCodec(instance -> instance.group(Codec.FLOAT.fieldOf("hue").forGetter(o -> o.hue), Codec.BYTE.optionalFieldOf("style", (byte)0).forGetter(o -> o.style))
				.apply(instance, (hue, style) -> new HueParticleOptions(type, hue.floatValue(), style.byteValue())));
	}

	public static StreamCodec<RegistryFriendlyByteBuf, HueParticleOptions> streamCodecFor(ParticleType<HueParticleOptions> type) {
		// The network form always carries both hue and style, in this order; reader and writer
		// must agree.
		return StreamCodec.composite(
			ByteBufCodecs.FLOAT, o -> o.hue,
			ByteBufCodecs.BYTE, o -> o.style,
			(hue, style) -> new HueParticleOptions(type, hue.floatValue(), style.byteValue()));
	}
}
