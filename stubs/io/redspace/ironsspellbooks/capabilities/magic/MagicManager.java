// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicManager, the server side of casting, with its particle helper.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class MagicManager {
    /** Spawns particles for the clients near the position (shape only: nothing is spawned here). */
    public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
                                      double deltaX, double deltaY, double deltaZ, double speed, boolean force) {
    }
}
