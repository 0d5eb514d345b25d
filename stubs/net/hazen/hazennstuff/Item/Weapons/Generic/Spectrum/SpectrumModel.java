// Stand-in for Hazen n Stuff (not shipped with the mod): SpectrumModel, the model of SpectrumItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.Spectrum;

import net.minecraft.resources.ResourceLocation;

public class SpectrumModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(SpectrumItem animatable) {
        return null;
    }
}
