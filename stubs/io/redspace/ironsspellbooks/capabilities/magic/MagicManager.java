// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicManager, spawns particles on the server for clients.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class MagicManager {
    public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed, boolean force) {
    }
}
