// Stand-in for Hazen n Stuff (not shipped with the mod): NinguDemonbanePetalbladeModel, the model of NinguDemonbanePetalblade (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration;

import net.minecraft.resources.ResourceLocation;

public class NinguDemonbanePetalbladeModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(NinguDemonbanePetalblade animatable) {
        return null;
    }
}
