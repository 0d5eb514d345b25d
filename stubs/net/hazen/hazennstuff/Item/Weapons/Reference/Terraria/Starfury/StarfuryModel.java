// Stand-in for Hazen n Stuff (not shipped with the mod): StarfuryModel, the model of StarfuryItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Starfury;

import net.minecraft.resources.ResourceLocation;

public class StarfuryModel {
    public ResourceLocation getTextureResource(StarfuryItem animatable) {
        return null;
    }
}
