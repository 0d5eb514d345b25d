// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT2Model, the model of IonicSplitterT2Item (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T2;

import net.minecraft.resources.ResourceLocation;

public class IonicSplitterT2Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(IonicSplitterT2Item animatable) {
        return null;
    }
}
