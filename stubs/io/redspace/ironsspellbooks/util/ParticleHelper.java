// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ParticleHelper, the particle options Iron's spells spawn.
package io.redspace.ironsspellbooks.util;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

import org.joml.Vector3f;

public final class ParticleHelper {
    /** A purple spark; the recolour code reads its colour as the default to shift from. */
    public static final ParticleOptions ENDER_SPARKS = new SparkParticleOptions(new Vector3f(0.9f, 0.3f, 1.0f));
    public static final ParticleOptions BLOOD = new SimpleParticleType(false);
    public static final ParticleOptions ELECTRIC_SPARKS = new SimpleParticleType(false);
    public static final ParticleOptions EMBERS = new SimpleParticleType(false);
    public static final ParticleOptions FIERY_SMOKE = new SimpleParticleType(false);
    public static final ParticleOptions SNOWFLAKE = new SimpleParticleType(false);
    public static final ParticleOptions SOUL_FIRE = new SimpleParticleType(false);
    public static final ParticleOptions UNSTABLE_ENDER = new SimpleParticleType(false);

    private ParticleHelper() {
    }
}
