// Stand-in for Traveloptics (not shipped with the mod): EternalMaelstromTridentModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_trident;

import net.minecraft.resources.ResourceLocation;

public class EternalMaelstromTridentModel {
    /**
     * Null here; real model returns a texture.
     */
    public ResourceLocation getTextureResource(EternalMaelstromTridentEntity entity) {
        return null;
    }
}
