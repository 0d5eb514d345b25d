// Stand-in for Cataclysm (not shipped with the mod): Not_Spin_TrailParticle, a trail particle that does not spin.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class Not_Spin_TrailParticle {

    public static class NSTData implements ParticleOptions {
        public static final ParticleType<NSTData> TYPE = new ParticleType<NSTData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<NSTData> codec() {
                // Null in this stub, so this type has no codec to save trail data, unlike the
                // mod's own particle type.
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, NSTData> streamCodec() {
                // Null too, so trail data cannot be sent over the network as it can with the mod's
                // type.
                return null;
            }
        };

        private final float r;
        private final float g;
        private final float b;
        private final float gravity;
        private final float reduction;
        private final float acceleration;
        private final float direction;
        private final int life;

        public NSTData(float r, float g, float b, float gravity, float reduction, float acceleration, float direction, int life) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.gravity = gravity;
            this.reduction = reduction;
            this.acceleration = acceleration;
            this.direction = direction;
            this.life = life;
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

        public float getGravity() {
            return gravity;
        }

        public float getReduction() {
            return reduction;
        }

        public float getAcceleration() {
            return acceleration;
        }

        public float getDirection() {
            return direction;
        }

        public int getLife() {
            return life;
        }

        @Override
        public ParticleType<NSTData> getType() {
            return TYPE;
        }
    }
}
