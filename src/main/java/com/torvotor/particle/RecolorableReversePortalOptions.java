/*
 * The options carry only an RGB vector. Both codecs rebuild them through the Vector3f constructor,
 * and getType links them to the reverse-portal particle type.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class RecolorableReversePortalOptions extends ColorParticleOptions {

    public static final MapCodec<RecolorableReversePortalOptions> CODEC = codec(RecolorableReversePortalOptions::new);

    /**
     * Network form mirrors ColorParticleOptions' vector write.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableReversePortalOptions> STREAM_CODEC = streamCodec(RecolorableReversePortalOptions::new);

    public RecolorableReversePortalOptions(Vector3f color) {
        super(color);
    }

    @Override
    public ParticleType<?> getType() {
        // Looks up the registered type on each call.
        return TorvoTorParticles.RECOLORABLE_REVERSE_PORTAL.get();
    }
}
