// Stand-in for Hazen n Stuff (not shipped with the mod): FleshPieceModel, the model of FleshPiece (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshPiece;

import net.minecraft.resources.ResourceLocation;

public class FleshPieceModel {
    public ResourceLocation getTextureResource(FleshPiece animatable) {
        return null;
    }
}
