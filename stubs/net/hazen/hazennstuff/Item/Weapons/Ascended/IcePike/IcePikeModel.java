// Stand-in for Hazen n Stuff (not shipped with the mod): IcePikeModel, the model of IcePikeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IcePike;

import net.minecraft.resources.ResourceLocation;

public class IcePikeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(IcePikeItem animatable) {
        return null;
    }
}
