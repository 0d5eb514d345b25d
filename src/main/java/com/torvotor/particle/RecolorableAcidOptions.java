/*
 * Acid particle options that hold only an RGB color. The map codec and the stream codec come from
 * the shared color-options helpers, built with this class's constructor.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

public class RecolorableAcidOptions extends ColorParticleOptions {

    public static final MapCodec<RecolorableAcidOptions> CODEC =
            codec(RecolorableAcidOptions::new);

    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableAcidOptions> STREAM_CODEC =
            streamCodec(RecolorableAcidOptions::new);

    public RecolorableAcidOptions(Vector3f color) {
        super(color);
    }

    @Override
    public ParticleType<?> getType() {
        // Resolves the registered holder, so this only works once particle registration has run.
        return TorvoTorParticles.RECOLORABLE_ACID.get();
    }
}
