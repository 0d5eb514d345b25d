// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkAModel, the model of IceChunkA (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkA;

import net.minecraft.resources.ResourceLocation;

public class IceChunkAModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(IceChunkA animatable) {
        return null;
    }
}
