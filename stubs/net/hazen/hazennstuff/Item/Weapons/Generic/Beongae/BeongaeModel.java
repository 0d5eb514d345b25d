// Stand-in for Hazen n Stuff (not shipped with the mod): BeongaeModel, the model of BeongaeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.Beongae;

import net.minecraft.resources.ResourceLocation;

public class BeongaeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(BeongaeItem animatable) {
        return null;
    }
}
