// Stand-in for Traveloptics (not shipped with the mod): AquaVortexSwirlParticleEffect, the swirl particles around an Aqua Vortex (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_vortex;

import net.minecraft.world.entity.Entity;

public class AquaVortexSwirlParticleEffect {
    protected Entity entity;

    public void spawnSwirlParticles() {
    }
}
