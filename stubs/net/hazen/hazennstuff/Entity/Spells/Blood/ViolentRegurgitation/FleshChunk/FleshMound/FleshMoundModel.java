// Stand-in for Hazen n Stuff (not shipped with the mod): FleshMoundModel, the model of FleshMound (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshMound;

import net.minecraft.resources.ResourceLocation;

public class FleshMoundModel {
    public ResourceLocation getTextureResource(FleshMound animatable) {
        return null;
    }
}
