// Stand-in for Cataclysm (not shipped with the mod): StormParticle, a storm orb particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class StormParticle {

    public static class OrbData implements ParticleOptions {
        public static final ParticleType<OrbData> TYPE = new ParticleType<OrbData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<OrbData> codec() {
                // Null in this stub, unlike the mod's type, which has a codec.
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, OrbData> streamCodec() {
                // Null too, so orb data cannot be sent over the network here.
                return null;
            }
        };

        private final float r;
        private final float g;
        private final float b;
        private final float width;
        private final float height;
        private final int entityId;

        public OrbData(float r, float g, float b, float width, float height, int entityId) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.width = width;
            this.height = height;
            this.entityId = entityId;
        }

        public float getR() {
            return r;
        }

        public float getG() {
            return g;
        }

        public float getB() {
            return b;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public int getentityid() {
            return entityId;
        }

        @Override
        public ParticleType<OrbData> getType() {
            return TYPE;
        }
    }
}
