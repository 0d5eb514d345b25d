// Stand-in for Hazen n Stuff (not shipped with the mod): BountifulHarvestModel, the model of BountifulHarvestItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.BountifulHarvest;

import net.minecraft.resources.ResourceLocation;

public class BountifulHarvestModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(BountifulHarvestItem animatable) {
        return null;
    }
}
