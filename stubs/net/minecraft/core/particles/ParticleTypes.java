// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleTypes, the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class ParticleTypes {
    public static final SimpleParticleType SMOKE = new SimpleParticleType(false, "smoke");
    public static final SimpleParticleType LAVA = new SimpleParticleType(false, "lava");
    public static final SimpleParticleType SONIC_BOOM = new SimpleParticleType(true, "sonic_boom");

    public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = new ParticleType<ColorParticleOption>(false) {
        @Override
        public MapCodec<ColorParticleOption> codec() {
            return ColorParticleOption.codec(this);
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, ColorParticleOption> streamCodec() {
            return ColorParticleOption.streamCodec(this);
        }

        @Override
        public String toString() {
            return "minecraft:entity_effect";
        }
    };

    private ParticleTypes() {
    }
}
