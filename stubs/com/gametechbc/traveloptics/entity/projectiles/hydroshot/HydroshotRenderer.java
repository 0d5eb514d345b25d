// Stand-in for Traveloptics (not shipped with the mod): HydroshotRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.hydroshot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class HydroshotRenderer {
    /**
     * Null here; real renderer returns one.
     */
    public ResourceLocation getTextureLocation(Projectile entity) {
        return null;
    }
}
