// Stand-in for Traveloptics (not shipped with the mod): AdvancedSphereParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class AdvancedSphereParticleManager {
    public static void spawnParticles(Level level, double x, double y, double z, int count, ParticleOptions options, ParticleDirection direction, double a, boolean flag) {
    }
}
