// Stand-in for Traveloptics (not shipped with the mod): MaelstromModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.maelstrom;

import net.minecraft.resources.ResourceLocation;

public class MaelstromModel {
    public ResourceLocation getTextureResource(MaelstromEntity entity) {
        // Null here; the real model returns a texture.
        return null;
    }
}
