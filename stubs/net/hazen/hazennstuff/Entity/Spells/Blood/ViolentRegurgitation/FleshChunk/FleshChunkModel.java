// Stand-in for Hazen n Stuff (not shipped with the mod): FleshChunkModel, the model of FleshChunk (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk;

import net.minecraft.resources.ResourceLocation;

public class FleshChunkModel {
    public ResourceLocation getTextureResource(FleshChunk animatable) {
        return null;
    }
}
