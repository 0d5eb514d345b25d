// Stand-in for Traveloptics (not shipped with the mod): AquaVortexPullParticleEffect, the pull particles around an Aqua Vortex (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_vortex;

import net.minecraft.world.entity.Entity;

public class AquaVortexPullParticleEffect {
    protected Entity entity;

    public void spawnPullParticles() {
    }
}
