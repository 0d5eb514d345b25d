// Stand-in for Hazen n Stuff (not shipped with the mod): FireblossomRapierModel, the model of FireblossomRapierItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.FireblossomRapier;

import net.minecraft.resources.ResourceLocation;

public class FireblossomRapierModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(FireblossomRapierItem animatable) {
        return null;
    }
}
