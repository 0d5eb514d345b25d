// Stand-in for Hazen n Stuff (not shipped with the mod): MaliceModel, the model of MaliceItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.Malice;

import net.minecraft.resources.ResourceLocation;

public class MaliceModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(MaliceItem animatable) {
        return null;
    }
}
