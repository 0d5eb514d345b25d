// Stand-in for Hazen n Stuff (not shipped with the mod): AstraliteCleaverModel, the model of AstraliteCleaver (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.AstraliteCleaver;

import net.minecraft.resources.ResourceLocation;

public class AstraliteCleaverModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(AstraliteCleaver animatable) {
        return null;
    }
}
