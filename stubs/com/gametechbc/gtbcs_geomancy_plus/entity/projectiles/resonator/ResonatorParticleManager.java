// Stand-in for Geomancy Plus (not shipped with the mod): ResonatorParticleManager, the resonator's particle effects.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ResonatorParticleManager {
    public static void spawnAegisRadiusRing(Level level, Vec3 pos, float radius, int age) {
    }

    public static void spawnHitEffect(Level level, Vec3 pos, float radius, int deathTimer) {
    }
}
