// Stand-in for Traveloptics (not shipped with the mod): StellothornProjectileModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile;

import net.minecraft.resources.ResourceLocation;

public class StellothornProjectileModel {
    public ResourceLocation getTextureResource(StellothornProjectileEntity entity) {
        // Null here; the real model returns a texture.
        return null;
    }
}
