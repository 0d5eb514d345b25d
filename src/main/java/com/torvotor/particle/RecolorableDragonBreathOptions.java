/*
 * Particle options that carry only a color, as in ColorParticleOptions, but report the
 * RECOLORABLE_DRAGON_BREATH type. Both codecs come from the parent's factories and decode into
 * this subclass.
 */
package com.torvotor.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

/**
 * Same color-only payload as {@link ColorParticleOptions}, bound to its own particle type.
 */
public class RecolorableDragonBreathOptions extends ColorParticleOptions {
    /**
     * The constructor reference makes decoding produce this subclass rather than the parent type.
     */
    public static final MapCodec<RecolorableDragonBreathOptions> CODEC =
            codec(RecolorableDragonBreathOptions::new);

    public static final StreamCodec<RegistryFriendlyByteBuf, RecolorableDragonBreathOptions> STREAM_CODEC =
            streamCodec(RecolorableDragonBreathOptions::new);

    public RecolorableDragonBreathOptions(Vector3f color) {
        super(color);
    }

    /**
     * The type is read from the registry holder on each call.
     */
    @Override
    public ParticleType<?> getType() {
        return TorvoTorParticles.RECOLORABLE_DRAGON_BREATH.get();
    }
}
