// Stand-in for Hazen n Stuff (not shipped with the mod): SoulReaperModel, the model of SoulReaper (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.SoulReaper;

import net.minecraft.resources.ResourceLocation;

public class SoulReaperModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(SoulReaper animatable) {
        return null;
    }
}
