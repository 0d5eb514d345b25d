// Stand-in for Hazen n Stuff (not shipped with the mod): SpectralPickaxeModel, the model of SpectralPickaxeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Util.SpectralPickaxe;

import net.minecraft.resources.ResourceLocation;

public class SpectralPickaxeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(SpectralPickaxeItem animatable) {
        return null;
    }
}
