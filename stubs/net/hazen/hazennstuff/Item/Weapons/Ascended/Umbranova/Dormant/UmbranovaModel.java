// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaModel, the model of Umbranova (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.Dormant;

import net.minecraft.resources.ResourceLocation;

public class UmbranovaModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(Umbranova animatable) {
        return null;
    }
}
