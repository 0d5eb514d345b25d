// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT1Model, the model of DevastatorT1 (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T1;

import net.minecraft.resources.ResourceLocation;

public class DevastatorT1Model {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(DevastatorT1 animatable) {
        return null;
    }
}
