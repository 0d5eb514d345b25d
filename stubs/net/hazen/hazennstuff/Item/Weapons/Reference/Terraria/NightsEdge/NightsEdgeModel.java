// Stand-in for Hazen n Stuff (not shipped with the mod): NightsEdgeModel, the model of NightsEdgeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.NightsEdge;

import net.minecraft.resources.ResourceLocation;

public class NightsEdgeModel {
    public ResourceLocation getTextureResource(NightsEdgeItem animatable) {
        return null;
    }
}
