// Stand-in for Hazen n Stuff (not shipped with the mod): PickaxeAxeModel, the model of PickaxeAxeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Util.PickaxeAxe;

import net.minecraft.resources.ResourceLocation;

public class PickaxeAxeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(PickaxeAxeItem animatable) {
        return null;
    }
}
