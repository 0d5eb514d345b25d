// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkBModel, the model of IceChunkB (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkB;

import net.minecraft.resources.ResourceLocation;

public class IceChunkBModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(IceChunkB animatable) {
        return null;
    }
}
