// Stand-in for Cataclysm (not shipped with the mod): LightningParticle, a lightning orb particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class LightningParticle {

    public static class OrbData implements ParticleOptions {
        /**
         * Both codecs are null here, so this data cannot be serialized, unlike the real type.
         */
        public static final ParticleType<OrbData> TYPE = new ParticleType<OrbData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<OrbData> codec() {
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, OrbData> streamCodec() {
                return null;
            }
        };

        private final int r;
        private final int g;
        private final int b;

        public OrbData(int r, int g, int b) {
            this.r = r;
            this.g = g;
            this.b = b;
        }

        public int getR() {
            return r;
        }

        public int getG() {
            return g;
        }

        public int getB() {
            return b;
        }

        @Override
        public ParticleType<OrbData> getType() {
            return TYPE;
        }
    }
}
