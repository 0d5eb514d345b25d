// Stand-in for Hazen n Stuff (not shipped with the mod): EndraconicBreathModel, the model of EndraconicBreath (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicBreath;

import net.minecraft.resources.ResourceLocation;

public class EndraconicBreathModel {
    public ResourceLocation getTextureResource(EndraconicBreath animatable) {
        return null;
    }
}
