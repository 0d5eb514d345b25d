// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT2Model, the model of OFortunaT2 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T2;

import net.minecraft.resources.ResourceLocation;

public class OFortunaT2Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(OFortunaT2 animatable) {
        return null;
    }
}
