package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

/**
 * Options carrying an RGB color for the recolorable obsidian tear particle.
 */
public class RecolorableObsidianTearOptions extends ColorParticleOptions {

    /**
     * The codec is built from the shared color codec with this constructor.
     */
    public static final MapCodec<RecolorableObsidianTearOptions> CODEC = codec(RecolorableObsidianTearOptions::new);

    /**
     * The network form is the color as a vector written by ColorParticleOptions; both sides must
     * use the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableObsidianTearOptions> STREAM_CODEC =
            streamCodec(RecolorableObsidianTearOptions::new);

    public RecolorableObsidianTearOptions(Vector3f color) {
        super(color);
    }

    @Override
    public ParticleType<?> getType() {
        return TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get();
    }
}
