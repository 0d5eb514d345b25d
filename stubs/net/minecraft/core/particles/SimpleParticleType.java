// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SimpleParticleType, a particle type with no options beyond the type.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/** Is its own options, so its codecs carry no data and decode to the type itself. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    private final String name;

    public SimpleParticleType(boolean overrideLimiter) {
        this(overrideLimiter, "simple");
    }

    SimpleParticleType(boolean overrideLimiter, String name) {
        super(overrideLimiter);
        this.name = name;
    }

    @Override
    public SimpleParticleType getType() {
        return this;
    }

    @Override
    public MapCodec<SimpleParticleType> codec() {
        return MapCodec.unit(() -> this);
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, SimpleParticleType> streamCodec() {
        return StreamCodec.unit(this);
    }

    @Override
    public String toString() {
        return "minecraft:" + this.name;
    }
}
