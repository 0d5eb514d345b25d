// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT2Model, the model of ProvocationT2 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T2;

import net.minecraft.resources.ResourceLocation;

public class ProvocationT2Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(ProvocationT2 animatable) {
        return null;
    }
}
