// Stand-in for Traveloptics (not shipped with the mod): SphereParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SphereParticleManager {
    public static void spawnParticles(Level level, Entity entity, int count, ParticleOptions options, ParticleDirection direction, double scale) {
    }
}
