// Stand-in for Traveloptics (not shipped with the mod): DyingStarModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star;

import net.minecraft.resources.ResourceLocation;

public class DyingStarModel {
    public ResourceLocation getTextureResource(DyingStarEntity entity) {
        // Null here; the real model returns a texture.
        return null;
    }
}
