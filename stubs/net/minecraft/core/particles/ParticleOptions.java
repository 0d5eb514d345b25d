// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleOptions, what a spawned particle carries.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
