// Stand-in for Cataclysm (not shipped with the mod): ModParticle, the particle types of that mod the recolour code compares against.
package com.github.L_Ender.cataclysm.init;
import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;

public final class ModParticle {
    public static final Supplier<SimpleParticleType> RAIN_CLOUD = type();
    public static final Supplier<SimpleParticleType> TRAP_FLAME = type();
    public static final Supplier<SimpleParticleType> PHANTOM_WING_FLAME = type();
    public static final Supplier<SimpleParticleType> SMALL_CURSED_FLAME = type();
    public static final Supplier<SimpleParticleType> CURSED_FLAME = type();
    public static final Supplier<SimpleParticleType> FLARE_EXPLODE = type();
    public static final Supplier<SimpleParticleType> IGNIS_EXPLODE = type();
    public static final Supplier<SimpleParticleType> SHOCK_WAVE = type();
    public static final Supplier<SimpleParticleType> FLAME_JET = type();
    public static final Supplier<SimpleParticleType> EM_PULSE = type();
    public static final Supplier<SimpleParticleType> DESERT_GLYPH = type();

    private ModParticle() {
    }

    /** A particle type of that mod (its own registration is not part of the stand-in). */
    private static Supplier<SimpleParticleType> type() {
        SimpleParticleType type = new SimpleParticleType(false);
        return () -> type;
    }
}
