/*
 * Particle options for a slash effect, carrying an aim direction, scale, mirror and vertical
 * flags, a hue and a style byte. The six-argument constructor reads the style from the current
 * StyleContext. The seven-argument one is what both codecs call on decode. styleMode maps the byte
 * back to a HueTextureMode.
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

/**
 * Data descriptor for the recolorable HnS Slash particle.
 * Carries an aim direction.
 */
public class RecolorableHnsSlashOptions implements ParticleOptions {

	public final Vector3f direction;
	public final float scale;
	public final boolean mirror;
	public final boolean vertical;
	public final float hue;
	/**
	 * HueTextureMode ordinal kept as a single byte for the network.
	 */
	public final byte style;

	/**
	 * Never written to data; each codec closes over the type passed to its factory method.
	 */
	private final ParticleType<RecolorableHnsSlashOptions> type;

	/** Style taken from the current StyleContext, RAMP if none. */
	public RecolorableHnsSlashOptions(ParticleType<RecolorableHnsSlashOptions> type,
			Vector3f direction, float scale, boolean mirror, boolean vertical, float hue) {
		// RAMP's ordinal is used when no style is set in StyleContext.
		this(type, direction, scale, mirror, vertical, hue,
				(byte) StyleContext.get(HueTextureMode.RAMP).ordinal());
	}

	/** Explicit style (wire decode). */
	public RecolorableHnsSlashOptions(ParticleType<RecolorableHnsSlashOptions> type,
			Vector3f direction, float scale, boolean mirror, boolean vertical, float hue,
			byte style) {
		this.type = type;
		this.direction = direction;
		this.scale = scale;
		this.mirror = mirror;
		this.vertical = vertical;
		this.hue = hue;
		this.style = style;
	}

	public HueTextureMode styleMode() {
		HueTextureMode[] values = HueTextureMode.values();
		// Out-of-range bytes, such as negative ones, resolve to RAMP instead of throwing.
		return (style >= 0 && style < values.length) ? values[style] : HueTextureMode.RAMP;
	}

	@Override
	public ParticleType<RecolorableHnsSlashOptions> getType() {
		return type;
	}

	@SuppressWarnings("unchecked")
	public static MapCodec<RecolorableHnsSlashOptions> codecFor(
			ParticleType<RecolorableHnsSlashOptions> type) {
		// Missing style defaults to 0 on decode; direction, scale, mirror, vertical and hue must
		// all be present.
		return RecordCodecBuilder.mapCodec(instance -> instance
				.group(
						ExtraCodecs.VECTOR3F.fieldOf("direction")
								.forGetter(o -> o.direction),
						Codec.FLOAT.fieldOf("scale")
								.forGetter(o -> o.scale),
						Codec.BOOL.fieldOf("mirror")
								.forGetter(o -> o.mirror),
						Codec.BOOL.fieldOf("vertical")
								.forGetter(o -> o.vertical),
						Codec.FLOAT.fieldOf("hue")
								.forGetter(o -> o.hue),
						Codec.BYTE.optionalFieldOf("style", (byte) 0)
								.forGetter(o -> o.style))
				.apply(instance,
						(direction, scale, mirror, vertical, hue, style) -> new RecolorableHnsSlashOptions(type, direction,
								scale, mirror, vertical, hue, style)));
	}

	@SuppressWarnings("unchecked")
	public static StreamCodec<RegistryFriendlyByteBuf, RecolorableHnsSlashOptions> streamCodecFor(
			ParticleType<RecolorableHnsSlashOptions> type) {
		// Order here is direction, scale, mirror, vertical, hue, style; it differs from the flame
		// strike options, so encoder and decoder must come from this same method.
		return StreamCodec.composite(
				ByteBufCodecs.VECTOR3F, o -> o.direction,
				ByteBufCodecs.FLOAT, o -> o.scale,
				ByteBufCodecs.BOOL, o -> o.mirror,
				ByteBufCodecs.BOOL, o -> o.vertical,
				ByteBufCodecs.FLOAT, o -> o.hue,
				ByteBufCodecs.BYTE, o -> o.style,
				(direction, scale, mirror, vertical, hue, style) -> new RecolorableHnsSlashOptions(type, direction,
						scale, mirror, vertical, hue, style));
	}
}
