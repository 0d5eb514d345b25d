// Stand-in for Traveloptics (not shipped with the mod): TravelopticsParticleHelper, the particle options that mod spawns for its water and cursed spells.
package com.gametechbc.traveloptics.util;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

public final class TravelopticsParticleHelper {
    /**
     * Each is a new unregistered type here, not the mod's registered particle.
     */
    public static final ParticleOptions WATER_BUBBLE = new SimpleParticleType(false);
    public static final ParticleOptions OVERFLOW_OCEAN_WATER_BUBBLE = new SimpleParticleType(false);
    public static final ParticleOptions WATER = new SimpleParticleType(false);
    public static final ParticleOptions WATER_DROP = new SimpleParticleType(false);
    public static final ParticleOptions WATER_SPARKS = new SimpleParticleType(false);
    public static final ParticleOptions OVERFLOW_OCEAN_WATER_SPARKS = new SimpleParticleType(false);
    public static final ParticleOptions CURSED_BLAST = new SimpleParticleType(false);

    private TravelopticsParticleHelper() {
    }
}
