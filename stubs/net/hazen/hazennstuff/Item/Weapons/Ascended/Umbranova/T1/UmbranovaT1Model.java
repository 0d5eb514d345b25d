// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT1Model, the model of UmbranovaT1 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T1;

import net.minecraft.resources.ResourceLocation;

public class UmbranovaT1Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(UmbranovaT1 animatable) {
        return null;
    }
}
