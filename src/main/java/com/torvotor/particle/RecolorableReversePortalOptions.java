package com.torvotor.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

import org.joml.Vector3f;

/**
 * Options carrying an RGB color for the recolorable reverse portal particle.
 */
public class RecolorableReversePortalOptions extends ColorParticleOptions {

    /**
     * The codec is built from the shared color codec with this constructor.
     */
    public static final Codec<RecolorableReversePortalOptions> CODEC = codec(RecolorableReversePortalOptions::new);

    public static final ParticleOptions.Deserializer<RecolorableReversePortalOptions> DESERIALIZER = new ParticleOptions.Deserializer<>() {
        @Override
        public RecolorableReversePortalOptions m_5739_(ParticleType<RecolorableReversePortalOptions> type, StringReader reader) throws CommandSyntaxException {
            // Command syntax is three space-prefixed floats: " r g b".
            reader.expect(' ');
            float r = reader.readFloat();
            reader.expect(' ');
            float g = reader.readFloat();
            reader.expect(' ');
            float b = reader.readFloat();
            return new RecolorableReversePortalOptions(new Vector3f(r, g, b));
        }

        @Override
        public RecolorableReversePortalOptions m_6507_(ParticleType<RecolorableReversePortalOptions> type, FriendlyByteBuf buffer) {
            // Network read mirrors ColorParticleOptions' vector write.
            return new RecolorableReversePortalOptions(ColorParticleOptions.readVector3f(buffer));
        }
    };

    public RecolorableReversePortalOptions(Vector3f color) {
        super(color);
    }

    @Override
    public ParticleType<?> m_6012_() {
        return TorvoTorParticles.RECOLORABLE_REVERSE_PORTAL.get();
    }
}
