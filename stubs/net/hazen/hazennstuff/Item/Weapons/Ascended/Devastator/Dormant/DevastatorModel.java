// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorModel, the model of Devastator (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.Dormant;

import net.minecraft.resources.ResourceLocation;

public class DevastatorModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(Devastator animatable) {
        return null;
    }
}
