// Stand-in for Traveloptics (not shipped with the mod): JetFlamesParticleManager, a helper that spawns particle shapes (shape only).
package com.gametechbc.traveloptics.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class JetFlamesParticleManager {
    public static void createJetFlamesBelowDefaulted(Level level, Entity entity, ParticleOptions[] particleTypes, int[] spawnPercentages, int visibilityRange, boolean ignoreCollisions) {
    }
}
