// Stand-in for Hazen n Stuff (not shipped with the mod): ShadowReaverModel, the model of ShadowReaver (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowReaver;

import net.minecraft.resources.ResourceLocation;

public class ShadowReaverModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(ShadowReaver animatable) {
        return null;
    }
}
