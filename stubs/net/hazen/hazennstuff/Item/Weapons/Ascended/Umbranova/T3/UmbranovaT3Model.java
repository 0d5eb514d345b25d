// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT3Model, the model of UmbranovaT3 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T3;

import net.minecraft.resources.ResourceLocation;

public class UmbranovaT3Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(UmbranovaT3 animatable) {
        return null;
    }
}
