// Stand-in for Traveloptics (not shipped with the mod): GlowingEnchantmentParticleOptions, a tinted glowing enchantment particle.
package com.gametechbc.traveloptics.particle.glowing_enchantment;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

/** Shape only: the options this code reads and rebuilds; the type's codecs are that mod's own. */
public class GlowingEnchantmentParticleOptions implements ParticleOptions {
    /**
     * Both codecs are null in this stub, whereas a working particle type needs real ones to send
     * or parse its options.
     */
    public static final ParticleType<GlowingEnchantmentParticleOptions> TYPE = new ParticleType<GlowingEnchantmentParticleOptions>(false) {
        @Override
        public com.mojang.serialization.MapCodec<GlowingEnchantmentParticleOptions> codec() {
            return null;
        }

        @Override
        public net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, GlowingEnchantmentParticleOptions> streamCodec() {
            return null;
        }
    };

    private final Vector3f color;
    private final float scale;
    private final boolean fallAtEnd;
    private final int lifespan;

    public GlowingEnchantmentParticleOptions(Vector3f color, float scale, boolean fallAtEnd, int lifespan) {
        this.color = color;
        this.scale = scale;
        this.fallAtEnd = fallAtEnd;
        this.lifespan = lifespan;
    }

    public Vector3f getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public boolean shouldFallAtEnd() {
        return fallAtEnd;
    }

    public int getLifespan() {
        return lifespan;
    }

    @Override
    public ParticleType<GlowingEnchantmentParticleOptions> getType() {
        return TYPE;
    }
}
