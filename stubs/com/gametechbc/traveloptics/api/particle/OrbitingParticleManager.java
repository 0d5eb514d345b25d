// Stand-in for Traveloptics (not shipped with the mod): OrbitingParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class OrbitingParticleManager {
    public static void spawnOrbitingParticle(Entity entity, ParticleOptions options, float count, double radius, double height, OrbitingParticleManager.OrbitDirection direction, boolean clockwise, boolean noDelay) {
    }

    public static class OrbitDirection {
    }
}
