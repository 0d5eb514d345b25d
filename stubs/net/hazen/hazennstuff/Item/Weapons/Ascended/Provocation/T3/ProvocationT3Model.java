// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT3Model, the model of ProvocationT3 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T3;

import net.minecraft.resources.ResourceLocation;

public class ProvocationT3Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(ProvocationT3 animatable) {
        return null;
    }
}
