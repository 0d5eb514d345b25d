// Stand-in for Traveloptics (not shipped with the mod): VoidTomeModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.mobs.void_tome;

import net.minecraft.resources.ResourceLocation;

public class VoidTomeModel {
    /**
     * Null here; real model returns a texture.
     */
    public ResourceLocation getTextureResource(VoidTomeEntity animatable) {
        return null;
    }
}
