// Stand-in for Hazen n Stuff (not shipped with the mod): EnderconicScepterModel, the model of EnderconicScepter (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.EnderconicScepter;

import net.minecraft.resources.ResourceLocation;

public class EnderconicScepterModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(EnderconicScepter animatable) {
        return null;
    }
}
