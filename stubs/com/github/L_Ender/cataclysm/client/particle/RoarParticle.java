// Stand-in for Cataclysm (not shipped with the mod): RoarParticle, a roar ring particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class RoarParticle {

    public static class RoarData implements ParticleOptions {
        public static final ParticleType<RoarData> TYPE = new ParticleType<RoarData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<RoarData> codec() {
                // Null in this stub, where the mod's real type gives a codec for roar data.
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, RoarData> streamCodec() {
                // Null too, so roar data cannot be sent over the network here, unlike with the
                // mod.
                return null;
            }
        };

        private final int duration;
        private final int r;
        private final int g;
        private final int b;
        private final float a;
        private final float start;
        private final float increase;
        private final float end;

        public RoarData(int duration, int r, int g, int b, float a, float start, float increase, float end) {
            this.duration = duration;
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            this.start = start;
            this.increase = increase;
            this.end = end;
        }

        public int getDuration() {
            return duration;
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

        public float getA() {
            return a;
        }

        public float getStart() {
            return start;
        }

        public float getIncrease() {
            return increase;
        }

        public float getEnd() {
            return end;
        }

        @Override
        public ParticleType<RoarData> getType() {
            return TYPE;
        }
    }
}
