// Stand-in for Hazen n Stuff (not shipped with the mod): PickaxeAxeDivineGoldModel, the model of PickaxeAxeDivineGoldItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Util.PickaxeAxe.DivineGold;

import net.minecraft.resources.ResourceLocation;

public class PickaxeAxeDivineGoldModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(PickaxeAxeDivineGoldItem animatable) {
        return null;
    }
}
