// Stand-in for Cataclysm (not shipped with the mod): RingParticle, an expanding ring particle.
package com.github.L_Ender.cataclysm.client.particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Shape only: the particle data this code reads and rebuilds (the particle itself is that mod's). */
public class RingParticle {
    public enum EnumRingBehavior {
        SHRINK,
        GROW,
        CONSTANT,
        GROW_THEN_SHRINK
    }

    public static class RingData implements ParticleOptions {
        public static final ParticleType<RingData> TYPE = new ParticleType<RingData>(false) {
            @Override
            public com.mojang.serialization.MapCodec<RingData> codec() {
                // Null in this stub, where the mod's real type supplies a codec for the ring data.
                return null;
            }

            @Override
            public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, RingData> streamCodec() {
                // Null too, so ring data cannot be encoded for the network here, unlike with the
                // mod.
                return null;
            }
        };

        private final float yaw;
        private final float pitch;
        private final int duration;
        private final float r;
        private final float g;
        private final float b;
        private final float a;
        private final float scale;
        private final boolean facesCamera;
        private final EnumRingBehavior behavior;

        public RingData(float yaw, float pitch, int duration, float r, float g, float b, float a, float scale, boolean facesCamera, EnumRingBehavior behavior) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.duration = duration;
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            this.scale = scale;
            this.facesCamera = facesCamera;
            this.behavior = behavior;
        }

        public float getYaw() {
            return yaw;
        }

        public float getPitch() {
            return pitch;
        }

        public int getDuration() {
            return duration;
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

        public float getA() {
            return a;
        }

        public float getScale() {
            return scale;
        }

        public boolean getFacesCamera() {
            return facesCamera;
        }

        public EnumRingBehavior getBehavior() {
            return behavior;
        }

        @Override
        public ParticleType<RingData> getType() {
            return TYPE;
        }
    }
}
