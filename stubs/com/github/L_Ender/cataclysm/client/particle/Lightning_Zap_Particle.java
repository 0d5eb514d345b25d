// Stand-in for Cataclysm (not shipped with the mod): Lightning_Zap_Particle, a lightning zap particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class Lightning_Zap_Particle {

    public static class ZapData implements ParticleOptions {
        /**
         * Both codecs are null here; Cataclysm's real type encodes and syncs this data.
         */
        public static final ParticleType<ZapData> TYPE = new ParticleType<ZapData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<ZapData> codec() {
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, ZapData> streamCodec() {
                return null;
            }
        };

        private final int r;
        private final int g;
        private final int b;
        private final float gravity;

        public ZapData(int r, int g, int b, float gravity) {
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
        public ParticleType<ZapData> getType() {
            return TYPE;
        }
    }
}
