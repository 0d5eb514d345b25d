// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT3Model, the model of IonicSplitterT3Item (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T3;

import net.minecraft.resources.ResourceLocation;

public class IonicSplitterT3Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(IonicSplitterT3Item animatable) {
        return null;
    }
}
