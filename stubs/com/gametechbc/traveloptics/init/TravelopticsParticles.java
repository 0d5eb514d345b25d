// Stand-in for Traveloptics (not shipped with the mod): TravelopticsParticles, the particle types of that mod the recolour code compares against.
package com.gametechbc.traveloptics.init;
import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;

public final class TravelopticsParticles {
    /**
     * Five distinct unregistered instances, so identity comparisons still tell them apart.
     */
    public static final Supplier<SimpleParticleType> RED_STAR_OUTWARD_PARTICLE = type();
    public static final Supplier<SimpleParticleType> RED_STAR_INWARD_PARTICLE = type();
    public static final Supplier<SimpleParticleType> PURPLE_STAR_OUTWARD_PARTICLE = type();
    public static final Supplier<SimpleParticleType> PURPLE_STAR_INWARD_PARTICLE = type();
    public static final Supplier<SimpleParticleType> ABYSS_SPIKE_PARTICLE = type();

    private TravelopticsParticles() {
    }

    /** A particle type of that mod (its own registration is not part of the stand-in). */
    private static Supplier<SimpleParticleType> type() {
        SimpleParticleType type = new SimpleParticleType(false);
        return () -> type;
    }
}
