// Stand-in for Hazen n Stuff (not shipped with the mod): HnSParticleHelper, the particle options that mod's spells spawn (shape only: recolour mixins redirect reads of these fields).
package net.hazen.hazennstuff.Registries;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

public final class HnSParticleHelper {
    public static final ParticleOptions BLADE_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions COSMIC_EMBER_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions ELDRITCH_SOUL_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions ENDER_EMBER_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions ICE_CLOUD = new SimpleParticleType(false);
    public static final ParticleOptions ICHOR_TRAIL = new SimpleParticleType(false);
    public static final ParticleOptions LEAF_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions NIGHTS_EDGE_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions ROD_OF_DISCORD_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions STAR_IMPACT_PARTICLE = new SimpleParticleType(false);
    public static final ParticleOptions STAR_PARTICLE = new SimpleParticleType(false);

    private HnSParticleHelper() {
    }
}
