// Stand-in for Hazen n Stuff (not shipped with the mod): BlossomOfTheEnchantressModel, the model of BlossomOfTheEnchantress (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.BlossomOfTheEnchantress;

import net.minecraft.resources.ResourceLocation;

public class BlossomOfTheEnchantressModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(BlossomOfTheEnchantress animatable) {
        return null;
    }
}
