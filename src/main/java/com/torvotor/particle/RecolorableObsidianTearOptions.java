package com.torvotor.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

import org.joml.Vector3f;

/**
 * Options carrying an RGB color for the recolorable obsidian tear particle.
 */
public class RecolorableObsidianTearOptions extends ColorParticleOptions {

    /**
     * The codec is built from the shared color codec with this constructor.
     */
    public static final Codec<RecolorableObsidianTearOptions> CODEC = codec(RecolorableObsidianTearOptions::new);

    public static final ParticleOptions.Deserializer<RecolorableObsidianTearOptions> DESERIALIZER = new ParticleOptions.Deserializer<>() {
        @Override
        public RecolorableObsidianTearOptions m_5739_(ParticleType<RecolorableObsidianTearOptions> type, StringReader reader) throws CommandSyntaxException {
            // Command syntax is three floats, each preceded by a space: " r g b".
            reader.expect(' ');
            float r = reader.readFloat();
            reader.expect(' ');
            float g = reader.readFloat();
            reader.expect(' ');
            float b = reader.readFloat();
            return new RecolorableObsidianTearOptions(new Vector3f(r, g, b));
        }

        @Override
        public RecolorableObsidianTearOptions m_6507_(ParticleType<RecolorableObsidianTearOptions> type, FriendlyByteBuf buffer) {
            // The network form reads the color as a vector written by ColorParticleOptions; both
            // sides must use the same order.
            return new RecolorableObsidianTearOptions(ColorParticleOptions.readVector3f(buffer));
        }
    };

    public RecolorableObsidianTearOptions(Vector3f color) {
        super(color);
    }

    @Override
    public ParticleType<?> m_6012_() {
        return TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get();
    }
}
