/*
 * Abstract particle options that carry a single Vector3f colour. Each subclass names its
 * ParticleType and builds its codecs by passing its own constructor to codec and streamCodec,
 * which read and write only that colour.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public abstract class ColorParticleOptions implements ParticleOptions {
	protected final Vector3f color;

	protected ColorParticleOptions(Vector3f color) {
		// The vector is stored by reference, so later changes to it by the caller show up in these
		// options.
		this.color = color;
	}

	public Vector3f getColor() {
		return this.color;
	}

	public abstract ParticleType<?> getType();

	protected static <T extends ColorParticleOptions> MapCodec<T> codec(Function<Vector3f, T> factory) {
		return RecordCodecBuilder.mapCodec(instance -> instance.group(ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(ColorParticleOptions::getColor)).apply(instance, factory));
	}

	protected static <T extends ColorParticleOptions> StreamCodec<RegistryFriendlyByteBuf, T> streamCodec(Function<Vector3f, T> factory) {
		// The network form is the three floats alone; the particle type is not sent, since the
		// factory fixes it.
		return StreamCodec.composite(ByteBufCodecs.VECTOR3F, ColorParticleOptions::getColor, factory);
	}
}
