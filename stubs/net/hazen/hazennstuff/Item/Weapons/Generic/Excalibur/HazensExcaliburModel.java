// Stand-in for Hazen n Stuff (not shipped with the mod): HazensExcaliburModel, the model of HazensExcaliburItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.Excalibur;

import net.minecraft.resources.ResourceLocation;

public class HazensExcaliburModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(HazensExcaliburItem animatable) {
        return null;
    }
}
