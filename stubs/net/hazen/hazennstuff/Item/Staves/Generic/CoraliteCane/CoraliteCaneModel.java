// Stand-in for Hazen n Stuff (not shipped with the mod): CoraliteCaneModel, the model of CoraliteCane (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.CoraliteCane;

import net.minecraft.resources.ResourceLocation;

public class CoraliteCaneModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(CoraliteCane animatable) {
        return null;
    }
}
