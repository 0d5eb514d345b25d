// Stand-in for Hazen n Stuff (not shipped with the mod): TidalWaveModel, the model of TidalWave (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.TidalWave;

import net.minecraft.resources.ResourceLocation;

public class TidalWaveModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(TidalWave animatable) {
        return null;
    }
}
