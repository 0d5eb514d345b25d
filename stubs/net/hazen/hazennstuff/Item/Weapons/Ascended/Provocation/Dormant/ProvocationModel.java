// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationModel, the model of Provocation (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.Dormant;

import net.minecraft.resources.ResourceLocation;

public class ProvocationModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(Provocation animatable) {
        return null;
    }
}
