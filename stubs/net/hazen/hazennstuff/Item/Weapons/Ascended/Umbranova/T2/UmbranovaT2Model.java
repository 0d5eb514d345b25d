// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT2Model, the model of UmbranovaT2 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T2;

import net.minecraft.resources.ResourceLocation;

public class UmbranovaT2Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(UmbranovaT2 animatable) {
        return null;
    }
}
