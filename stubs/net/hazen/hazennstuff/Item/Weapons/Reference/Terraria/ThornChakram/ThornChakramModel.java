// Stand-in for Hazen n Stuff (not shipped with the mod): ThornChakramModel, the model of ThornChakramItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ThornChakram;

import net.minecraft.resources.ResourceLocation;

public class ThornChakramModel {
    public ResourceLocation getTextureResource(ThornChakramItem animatable) {
        return null;
    }
}
