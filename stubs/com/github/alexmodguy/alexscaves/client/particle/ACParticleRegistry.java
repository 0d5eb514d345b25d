// Stand-in for Alex's Caves (not shipped with the mod): ACParticleRegistry, the particle types of that mod the recolour code compares against.
package com.github.alexmodguy.alexscaves.client.particle;
import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;

public final class ACParticleRegistry {
    public static final Supplier<SimpleParticleType> WATER_FOAM = type();
    public static final Supplier<SimpleParticleType> TEPHRA_SMALL = type();
    public static final Supplier<SimpleParticleType> TEPHRA = type();
    public static final Supplier<SimpleParticleType> TEPHRA_FLAME = type();
    public static final Supplier<SimpleParticleType> MUSHROOM_CLOUD = type();
    public static final Supplier<SimpleParticleType> BIG_SPLASH = type();
    public static final Supplier<SimpleParticleType> COLORED_DUST = type();
    public static final Supplier<SimpleParticleType> SMALL_COLORED_DUST = type();
    public static final Supplier<SimpleParticleType> CONVERSION_CRUCIBLE_EXPLOSION = type();
    public static final Supplier<SimpleParticleType> WATCHER_APPEARANCE = type();
    public static final Supplier<SimpleParticleType> MUSHROOM_CLOUD_SMOKE = type();
    public static final Supplier<SimpleParticleType> MUSHROOM_CLOUD_EXPLOSION = type();
    public static final Supplier<SimpleParticleType> MAGNET_LIGHTNING = type();
    public static final Supplier<SimpleParticleType> SCARLET_SHIELD_LIGHTNING = type();
    public static final Supplier<SimpleParticleType> AMBER_EXPLOSION = type();
    public static final Supplier<SimpleParticleType> ACID_BUBBLE = type();

    private ACParticleRegistry() {
    }

    /** A particle type of that mod (its own registration is not part of the stand-in). */
    private static Supplier<SimpleParticleType> type() {
        SimpleParticleType type = new SimpleParticleType(false);
        return () -> type;
    }
}
