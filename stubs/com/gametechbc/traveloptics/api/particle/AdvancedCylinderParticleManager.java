// Stand-in for Traveloptics (not shipped with the mod): AdvancedCylinderParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AdvancedCylinderParticleManager {
    public static void spawnParticles(Level level, Vec3 position, int count, ParticleOptions particleData, ParticleDirection particleDirection, double xOffset, double yOffset, double zOffset, double randomXOffset, double randomYOffset, double randomZOffset, boolean alternate) {
    }
}
