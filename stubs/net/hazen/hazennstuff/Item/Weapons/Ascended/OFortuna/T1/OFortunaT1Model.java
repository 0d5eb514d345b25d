// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT1Model, the model of OFortunaT1 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T1;

import net.minecraft.resources.ResourceLocation;

public class OFortunaT1Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(OFortunaT1 animatable) {
        return null;
    }
}
