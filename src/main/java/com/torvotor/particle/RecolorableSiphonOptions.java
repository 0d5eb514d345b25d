/*
 * Carries a colour vector as the options for the recolourable siphon particle type; the siphon
 * provider reads it to tint each particle. Both codecs come from the parent's helpers fed this
 * constructor.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class RecolorableSiphonOptions extends ColorParticleOptions {
    public static final MapCodec<RecolorableSiphonOptions> CODEC        = codec(RecolorableSiphonOptions::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableSiphonOptions> STREAM_CODEC = streamCodec(RecolorableSiphonOptions::new);

    public RecolorableSiphonOptions(Vector3f color) { super(color); }
    @Override public ParticleType<?> getType() { return TorvoTorParticles.RECOLORABLE_SIPHON.get(); }
}
