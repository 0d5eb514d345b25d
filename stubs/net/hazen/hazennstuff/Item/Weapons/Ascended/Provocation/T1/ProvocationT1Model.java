// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT1Model, the model of ProvocationT1 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T1;

import net.minecraft.resources.ResourceLocation;

public class ProvocationT1Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(ProvocationT1 animatable) {
        return null;
    }
}
