/*
 * Carries a colour vector as the options for the recolourable portal particle type. Both codecs
 * are built by the parent's helpers from this constructor, so decoded data re-enters through it.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class RecolorablePortalOptions extends ColorParticleOptions {
    public static final MapCodec<RecolorablePortalOptions> CODEC        = codec(RecolorablePortalOptions::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorablePortalOptions> STREAM_CODEC = streamCodec(RecolorablePortalOptions::new);

    public RecolorablePortalOptions(Vector3f color) { super(color); }
    @Override public ParticleType<?> getType() { return TorvoTorParticles.RECOLORABLE_PORTAL.get(); }
}
