// Stand-in for Traveloptics (not shipped with the mod): CylinderParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CylinderParticleManager {
    public static void spawnParticles(Level level, Entity entityToSpawnAround, int verticalOffset, ParticleOptions particleData, ParticleDirection particleDirection, double particleSpawnRadius, double height, double entitySpeedInfluence) {
    }
}
