/*
 * Carries a colour vector as the options for the recolourable unstable ender particle type; its
 * provider turns the components into the particle's base tint. Both codecs are built from this
 * constructor by the parent's helpers.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class RecolorableUnstableEnderOptions extends ColorParticleOptions {
    public static final MapCodec<RecolorableUnstableEnderOptions> CODEC        = codec(RecolorableUnstableEnderOptions::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableUnstableEnderOptions> STREAM_CODEC = streamCodec(RecolorableUnstableEnderOptions::new);

    public RecolorableUnstableEnderOptions(Vector3f color) { super(color); }
    @Override public ParticleType<?> getType() { return TorvoTorParticles.RECOLORABLE_UNSTABLE_ENDER.get(); }
}
