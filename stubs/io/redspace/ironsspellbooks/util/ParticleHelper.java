// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ParticleHelper, the particles that mod's spells spawn.
package io.redspace.ironsspellbooks.util;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

import org.joml.Vector3f;

public final class ParticleHelper {
    /** A spark; its colour is the ender purple the recolour code starts from. */
    public static final ParticleOptions ENDER_SPARKS = new SparkParticleOptions(new Vector3f(0.9f, 0.3f, 1.0f));
    /**
     * In this stub each of these fields is its own new SimpleParticleType that is never
     * registered, so none has a registry name; in the mod these fields hold particle types it
     * registers with the game.
     */
    public static final ParticleOptions ACID = new SimpleParticleType(false);
    public static final ParticleOptions ACID_BUBBLE = new SimpleParticleType(false);
    public static final ParticleOptions BLOOD = new SimpleParticleType(false);
    public static final ParticleOptions CLEANSE_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions COMET_FOG = new SimpleParticleType(false);
    public static final ParticleOptions ELECTRICITY = new SimpleParticleType(false);
    public static final ParticleOptions ELECTRIC_SPARKS = new SimpleParticleType(false);
    public static final ParticleOptions EMBERS = new SimpleParticleType(false);
    public static final ParticleOptions FIERY_SMOKE = new SimpleParticleType(false);
    public static final ParticleOptions SNOW_DUST = new SimpleParticleType(false);
    public static final ParticleOptions SOUL_FIRE = new SimpleParticleType(false);
    public static final ParticleOptions FIERY_SPARKS = new SimpleParticleType(false);
    public static final ParticleOptions FIRE = new SimpleParticleType(false);
    public static final ParticleOptions FIREFLY = new SimpleParticleType(false);
    public static final ParticleOptions FIRE_EMITTER = new SimpleParticleType(false);
    public static final ParticleOptions ICY_FOG = new SimpleParticleType(false);
    public static final ParticleOptions POISON_CLOUD = new SimpleParticleType(false);
    public static final ParticleOptions PORTAL_FRAME = new SimpleParticleType(false);
    public static final ParticleOptions ROOT_FOG = new SimpleParticleType(false);
    public static final ParticleOptions SIPHON = new SimpleParticleType(false);
    public static final ParticleOptions SNOWFLAKE = new SimpleParticleType(false);
    public static final ParticleOptions SUNBEAM = new SimpleParticleType(false);
    public static final ParticleOptions UNSTABLE_ENDER = new SimpleParticleType(false);
    public static final ParticleOptions VOID_TENTACLE_FOG = new SimpleParticleType(false);
    public static final ParticleOptions WISP = new SimpleParticleType(false);

    private ParticleHelper() {
    }
}
