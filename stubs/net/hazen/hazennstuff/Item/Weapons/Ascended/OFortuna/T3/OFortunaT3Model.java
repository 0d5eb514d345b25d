// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT3Model, the model of OFortunaT3 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T3;

import net.minecraft.resources.ResourceLocation;

public class OFortunaT3Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(OFortunaT3 animatable) {
        return null;
    }
}
