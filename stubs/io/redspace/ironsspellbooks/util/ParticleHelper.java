// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ParticleHelper, the particle options that mod spawns for its spells.
package io.redspace.ironsspellbooks.util;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

public final class ParticleHelper {
    public static final ParticleOptions ACID = new SimpleParticleType(false);
    public static final ParticleOptions ACID_BUBBLE = new SimpleParticleType(false);
    public static final ParticleOptions BLOOD = new SimpleParticleType(false);
    public static final ParticleOptions ELECTRICITY = new SimpleParticleType(false);
    public static final ParticleOptions EMBERS = new SimpleParticleType(false);
    public static final ParticleOptions FIRE = new SimpleParticleType(false);
    public static final ParticleOptions SNOWFLAKE = new SimpleParticleType(false);
    public static final ParticleOptions SNOW_DUST = new SimpleParticleType(false);
    public static final ParticleOptions UNSTABLE_ENDER = new SimpleParticleType(false);

    private ParticleHelper() {
    }
}
