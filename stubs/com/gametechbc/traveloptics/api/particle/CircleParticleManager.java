// Stand-in for Traveloptics (not shipped with the mod): CircleParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CircleParticleManager {
    public static void spawnParticles(Level level, LivingEntity around, int count, ParticleOptions options, ParticleDirection direction, double spread, boolean force) {
    }
}
