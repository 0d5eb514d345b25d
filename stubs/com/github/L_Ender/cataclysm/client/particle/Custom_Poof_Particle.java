// Stand-in for Cataclysm (not shipped with the mod): Custom_Poof_Particle, a tinted poof particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class Custom_Poof_Particle {

    public static class PoofData implements ParticleOptions {
        /**
         * Both codecs are null here, so this data cannot be serialized or sent, unlike the real
         * type.
         */
        public static final ParticleType<PoofData> TYPE = new ParticleType<PoofData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<PoofData> codec() {
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, PoofData> streamCodec() {
                return null;
            }
        };

        private final int r;
        private final int g;
        private final int b;
        private final float gravity;

        public PoofData(int r, int g, int b, float gravity) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.gravity = gravity;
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

        public float getGravity() {
            return gravity;
        }

        @Override
        public ParticleType<PoofData> getType() {
            return TYPE;
        }
    }
}
