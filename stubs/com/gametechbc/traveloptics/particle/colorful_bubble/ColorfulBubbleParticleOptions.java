// Stand-in for Traveloptics (not shipped with the mod): ColorfulBubbleParticleOptions, a tinted bubble particle.
package com.gametechbc.traveloptics.particle.colorful_bubble;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

/** Shape only: the options this code reads and rebuilds; the type's codecs are that mod's own. */
public class ColorfulBubbleParticleOptions implements ParticleOptions {
    /**
     * Both codecs are null in this stub, whereas a working particle type needs real ones to send
     * or parse its options.
     */
    public static final ParticleType<ColorfulBubbleParticleOptions> TYPE = new ParticleType<ColorfulBubbleParticleOptions>(false) {
        @Override
        public com.mojang.serialization.MapCodec<ColorfulBubbleParticleOptions> codec() {
            return null;
        }

        @Override
        public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, ColorfulBubbleParticleOptions> streamCodec() {
            return null;
        }
    };

    private final Vector3f color;
    private final float quadSize;
    private final int lifetime;
    private final boolean glow;

    public ColorfulBubbleParticleOptions(Vector3f color, float quadSize, int lifetime, boolean glow) {
        this.color = color;
        this.quadSize = quadSize;
        this.lifetime = lifetime;
        this.glow = glow;
    }

    public Vector3f getColor() {
        return color;
    }

    public float getQuadSize() {
        return quadSize;
    }

    public int getLifetime() {
        return lifetime;
    }

    public boolean shouldGlow() {
        return glow;
    }

    @Override
    public ParticleType<ColorfulBubbleParticleOptions> getType() {
        return TYPE;
    }
}
