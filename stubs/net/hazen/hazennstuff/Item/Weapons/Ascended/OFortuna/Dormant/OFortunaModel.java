// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaModel, the model of OFortuna (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.Dormant;

import net.minecraft.resources.ResourceLocation;

public class OFortunaModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(OFortuna animatable) {
        return null;
    }
}
