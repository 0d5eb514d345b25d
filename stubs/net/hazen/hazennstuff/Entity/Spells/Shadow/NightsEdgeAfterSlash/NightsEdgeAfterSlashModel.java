// Stand-in for Hazen n Stuff (not shipped with the mod): NightsEdgeAfterSlashModel, the model of NightsEdgeAfterSlash (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Shadow.NightsEdgeAfterSlash;

import net.minecraft.resources.ResourceLocation;

public class NightsEdgeAfterSlashModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(NightsEdgeAfterSlash animatable) {
        return null;
    }
}
