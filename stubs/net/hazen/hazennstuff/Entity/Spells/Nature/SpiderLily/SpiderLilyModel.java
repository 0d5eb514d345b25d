// Stand-in for Hazen n Stuff (not shipped with the mod): SpiderLilyModel, the model of SpiderLily (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Nature.SpiderLily;

import net.minecraft.resources.ResourceLocation;

public class SpiderLilyModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(SpiderLily animatable) {
        return null;
    }
}
