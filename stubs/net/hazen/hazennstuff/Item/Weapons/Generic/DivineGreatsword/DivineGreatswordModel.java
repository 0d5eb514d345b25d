// Stand-in for Hazen n Stuff (not shipped with the mod): DivineGreatswordModel, the model of DivineGreatswordItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.DivineGreatsword;

import net.minecraft.resources.ResourceLocation;

public class DivineGreatswordModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(DivineGreatswordItem animatable) {
        return null;
    }
}
