// Stand-in for Hazen n Stuff (not shipped with the mod): TrueNightsEdgeModel, the model of TrueNightsEdgeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.TrueNightsEdge;

import net.minecraft.resources.ResourceLocation;

public class TrueNightsEdgeModel {
    public ResourceLocation getTextureResource(TrueNightsEdgeItem animatable) {
        return null;
    }
}
