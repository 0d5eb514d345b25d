// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT3Model, the model of DevastatorT3 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T3;

import net.minecraft.resources.ResourceLocation;

public class DevastatorT3Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(DevastatorT3 animatable) {
        return null;
    }
}
