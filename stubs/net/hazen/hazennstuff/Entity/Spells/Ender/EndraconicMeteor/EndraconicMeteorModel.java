// Stand-in for Hazen n Stuff (not shipped with the mod): EndraconicMeteorModel, the model of EndraconicMeteor (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor;

import net.minecraft.resources.ResourceLocation;

public class EndraconicMeteorModel {
    public ResourceLocation getTextureResource(EndraconicMeteor animatable) {
        return null;
    }
}
