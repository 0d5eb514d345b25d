// Stand-in for Traveloptics (not shipped with the mod): SupermassiveBlackHoleModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole;

import net.minecraft.resources.ResourceLocation;

public class SupermassiveBlackHoleModel {
    public ResourceLocation getTextureResource(SupermassiveBlackHoleEntity entity) {
        // Null here; the real model returns a texture.
        return null;
    }
}
