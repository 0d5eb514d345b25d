// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT2Model, the model of DevastatorT2 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T2;

import net.minecraft.resources.ResourceLocation;

public class DevastatorT2Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(DevastatorT2 animatable) {
        return null;
    }
}
