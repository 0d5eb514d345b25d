// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterModel, the model of IonicSplitterItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.Dormant;

import net.minecraft.resources.ResourceLocation;

public class IonicSplitterModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(IonicSplitterItem animatable) {
        return null;
    }
}
