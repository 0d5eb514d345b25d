// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkCModel, the model of IceChunkC (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkC;

import net.minecraft.resources.ResourceLocation;

public class IceChunkCModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(IceChunkC animatable) {
        return null;
    }
}
