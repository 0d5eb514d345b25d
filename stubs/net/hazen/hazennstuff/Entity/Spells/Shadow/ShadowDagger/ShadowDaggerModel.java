// Stand-in for Hazen n Stuff (not shipped with the mod): ShadowDaggerModel, the model of ShadowDagger (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowDagger;

import net.minecraft.resources.ResourceLocation;

public class ShadowDaggerModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(ShadowDagger animatable) {
        return null;
    }
}
