// Stand-in for Traveloptics (not shipped with the mod): AsteroidRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.asteroid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class AsteroidRenderer {
    public ResourceLocation getFireTextureLocation(Projectile entity) {
        return null;
    }

    /**
     * Null here; the real renderer returns a texture.
     */
    public ResourceLocation getTextureLocation(Projectile entity) {
        return null;
    }
}
