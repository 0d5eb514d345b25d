// Stand-in for Traveloptics (not shipped with the mod): AquaVortexModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_vortex;

import net.minecraft.resources.ResourceLocation;

public class AquaVortexModel {
    /**
     * Null here; real model returns a texture.
     */
    public ResourceLocation getTextureResource(AquaVortexEntity entity) {
        return null;
    }
}
