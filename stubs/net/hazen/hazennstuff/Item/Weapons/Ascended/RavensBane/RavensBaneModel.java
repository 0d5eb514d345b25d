// Stand-in for Hazen n Stuff (not shipped with the mod): RavensBaneModel, the model of RavensBaneItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.RavensBane;

import net.minecraft.resources.ResourceLocation;

public class RavensBaneModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(RavensBaneItem animatable) {
        return null;
    }
}
