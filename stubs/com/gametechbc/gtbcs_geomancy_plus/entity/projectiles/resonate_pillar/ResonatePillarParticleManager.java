// Stand-in for Geomancy Plus (not shipped with the mod): ResonatePillarParticleManager, the pillar's particle effects.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ResonatePillarParticleManager {
    public static void playWaterfallCascade(Level level, Vec3 pos, int tick, double height) {
    }
}
