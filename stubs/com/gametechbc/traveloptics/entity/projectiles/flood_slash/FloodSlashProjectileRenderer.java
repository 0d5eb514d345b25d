// Stand-in for Traveloptics (not shipped with the mod): FloodSlashProjectileRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.flood_slash;

import net.minecraft.resources.ResourceLocation;

public class FloodSlashProjectileRenderer {
    public ResourceLocation getTextureLocation(FloodSlashProjectile entity, int frame) {
        return null;
    }

    /**
     * Null here; the real renderer returns a texture.
     */
    public ResourceLocation getTextureLocation(FloodSlashProjectile entity) {
        return null;
    }
}
