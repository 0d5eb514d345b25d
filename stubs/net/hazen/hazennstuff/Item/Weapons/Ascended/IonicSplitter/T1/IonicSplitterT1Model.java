// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT1Model, the model of IonicSplitterT1Item (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T1;

import net.minecraft.resources.ResourceLocation;

public class IonicSplitterT1Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(IonicSplitterT1Item animatable) {
        return null;
    }
}
