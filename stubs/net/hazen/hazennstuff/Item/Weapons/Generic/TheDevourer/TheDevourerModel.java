// Stand-in for Hazen n Stuff (not shipped with the mod): TheDevourerModel, the model of TheDevourerItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.TheDevourer;

import net.minecraft.resources.ResourceLocation;

public class TheDevourerModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(TheDevourerItem animatable) {
        return null;
    }
}
