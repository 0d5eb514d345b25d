// Stand-in for Hazen n Stuff (not shipped with the mod): DraconicSplitterModel, the model of DraconicSplitterItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.DraconicSplitter;

import net.minecraft.resources.ResourceLocation;

public class DraconicSplitterModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(DraconicSplitterItem animatable) {
        return null;
    }
}
