// Stand-in for Hazen n Stuff (not shipped with the mod): DivineScepterModel, the model of DivineScepter (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.DivineScepter;

import net.minecraft.resources.ResourceLocation;

public class DivineScepterModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(DivineScepter animatable) {
        return null;
    }
}
