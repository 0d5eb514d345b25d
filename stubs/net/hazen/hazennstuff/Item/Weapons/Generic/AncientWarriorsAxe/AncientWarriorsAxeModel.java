// Stand-in for Hazen n Stuff (not shipped with the mod): AncientWarriorsAxeModel, the model of AncientWarriorsAxeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.AncientWarriorsAxe;

import net.minecraft.resources.ResourceLocation;

public class AncientWarriorsAxeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(AncientWarriorsAxeItem animatable) {
        return null;
    }
}
